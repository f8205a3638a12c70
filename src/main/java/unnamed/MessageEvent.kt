/*
 * Declares an empty class with no fields, constructor parameters or behaviour.
 */
package unnamed

class MessageEvent
