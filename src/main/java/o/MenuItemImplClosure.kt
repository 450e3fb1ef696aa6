/*
 * Declares an empty class with no properties, methods or constructor parameters of its own.
 */
package o

class MenuItemImplClosure
