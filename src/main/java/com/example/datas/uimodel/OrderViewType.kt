package com.example.datas.uimodel

/**
 * Position of a row within its group; a lone row is NORMAL.
 */
enum class OrderViewType {
    NORMAL,       // Standalone item
    FIRST_PART,   // First in a group
    MIDDLE_PART,  // Middle in a group
    LAST_PART     // Last in a group
}
