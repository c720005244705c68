/*
 * Exposes a circle's radius as an optic, and extension properties compose any optic already
 * focused on a circle with that lens via plus, so callers can chain radius onto it.
 */
package arrow.optics

/**
 * The setter returns the result of copy with only the radius replaced.
 */
inline val Shape.Circle.Companion.radius: PLens<Shape.Circle, Shape.Circle, Double, Double>
    get() = PLens(
    get = { circle -> circle.radius },
    set = { circle, value -> circle.copy(radius = value) })

/**
 * reverseGet builds a circle from the radius alone, so 2.0 maps to Shape.Circle(2.0).
 */
inline val Shape.Circle.Companion.iso: PIso<Shape.Circle, Shape.Circle, Double, Double>
    get() = PIso(
    get = { circle -> circle.radius },
    reverseGet = { Shape.Circle(it) })

inline val <S> PIso<S, S, Shape.Circle, Shape.Circle>.radius: PLens<S, S, Double, Double>
    get() = this + Shape.Circle.radius

inline val <S> PLens<S, S, Shape.Circle, Shape.Circle>.radius: PLens<S, S, Double, Double>
    get() = this + Shape.Circle.radius

inline val <S> POptional<S, S, Shape.Circle, Shape.Circle>.radius: POptional<S, S, Double, Double>
    get() = this + Shape.Circle.radius

/**
 * A prism may find no circle, so adding the lens yields an optional rather than a lens.
 */
inline val <S> PPrism<S, S, Shape.Circle, Shape.Circle>.radius: POptional<S, S, Double, Double>
    get() = this + Shape.Circle.radius

/**
 * Composing a getter gives read-only access to the radius.
 */
inline val <S> Getter<S, Shape.Circle>.radius: Getter<S, Double>
    get() = this + Shape.Circle.radius

inline val <S> PSetter<S, S, Shape.Circle, Shape.Circle>.radius: PSetter<S, S, Double, Double>
    get() = this + Shape.Circle.radius

inline val <S> PTraversal<S, S, Shape.Circle, Shape.Circle>.radius: PTraversal<S, S, Double, Double>
    get() = this + Shape.Circle.radius

/**
 * A fold may reach zero or many circles, so it reads all their radii.
 */
inline val <S> Fold<S, Shape.Circle>.radius: Fold<S, Double>
    get() = this + Shape.Circle.radius
