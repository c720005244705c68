/*
 * A type tag with a private constructor, so no value of it can be made; Box names it in
 * Kind<ForBox, A>.
 */
package arrow.aql

class ForBox private constructor() {
  companion object
}
