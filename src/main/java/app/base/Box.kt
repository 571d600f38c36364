/*
 * Declares an empty abstract generic base type with one type parameter.
 */
package app.base

abstract class Box<T>
