// Stand-in for the `arrow` package of the optics library the code imports: only what the project calls.
package arrow

/** Marks a type F applied to A, so instances can work over a container without naming it. */
interface Kind<out F, out A>
