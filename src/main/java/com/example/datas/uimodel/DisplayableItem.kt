/*
 * Marker type shared by every row model the UI can show.
 */
package com.example.datas.uimodel

interface DisplayableItem
