/*
 * Builds optics for Shape.Rectangle: an iso between a rectangle and its width and height pair,
 * lenses that read or replace one dimension, and extension properties that add those lenses onto
 * any outer optic focused on a Shape.Rectangle. Each property getter builds a new optic on every
 * access. The result's kind follows the outer optic: an iso or lens gives a lens, an optional or
 * prism gives an optional, and the other kinds keep their own. Setting never mutates, because copy
 * returns a new rectangle.
 */
package arrow.optics

import arrow.core.Tuple2

@Suppress(
  "UNCHECKED_CAST",
  "USELESS_CAST",
  "UNUSED_PARAMETER",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_VARIABLE",
  "REDUNDANT_PROJECTION",
  "RemoveExplicitTypeArguments",
  "LocalVariableName",
  "RedundantVisibilityModifier"
)
/**
 * reverseGet passes tuple.a and then tuple.b to the constructor by position, so the round trip
 * only holds if the constructor takes width before height.
 */
inline val Shape.Rectangle.Companion.iso: PIso<Shape.Rectangle, Shape.Rectangle, Tuple2<Double, Double>, Tuple2<Double, Double>> get() = PIso(
  get = { rectangle: Shape.Rectangle -> Tuple2(rectangle.width, rectangle.height) },
  reverseGet = { tuple: Tuple2<Double, Double> -> Shape.Rectangle(tuple.a, tuple.b) }
)

/**
 * Because set uses copy, only width changes: setting 5.0 on a rectangle with width 3.0 and height
 * 4.0 gives width 5.0 and height 4.0.
 */
inline val Shape.Rectangle.Companion.width: PLens<Shape.Rectangle, Shape.Rectangle, Double, Double> get() = PLens(
  get = { rectangle: Shape.Rectangle -> rectangle.width },
  set = { rectangle: Shape.Rectangle, value: Double -> rectangle.copy(width = value) }
)

/**
 * Mirrors the width lens, leaving width untouched.
 */
inline val Shape.Rectangle.Companion.height: PLens<Shape.Rectangle, Shape.Rectangle, Double, Double> get() = PLens(
  get = { rectangle: Shape.Rectangle -> rectangle.height },
  set = { rectangle: Shape.Rectangle, value: Double -> rectangle.copy(height = value) }
)

public inline val <S> PIso<S, S, Shape.Rectangle, Shape.Rectangle>.width: PLens<S, S, Double, Double> get() =
  this + Shape.Rectangle.width

public inline val <S> PLens<S, S, Shape.Rectangle, Shape.Rectangle>.width: PLens<S, S, Double, Double> get() =
  this + Shape.Rectangle.width

public inline val <S> POptional<S, S, Shape.Rectangle, Shape.Rectangle>.width: POptional<S, S, Double, Double> get() =
  this + Shape.Rectangle.width

/**
 * A prism may not match, so adding a lens can only yield an optional that sometimes finds no
 * width.
 */
public inline val <S> PPrism<S, S, Shape.Rectangle, Shape.Rectangle>.width: POptional<S, S, Double, Double> get() =
  this + Shape.Rectangle.width

/**
 * Read-only, so the result can view width but never set it.
 */
public inline val <S> Getter<S, Shape.Rectangle>.width: Getter<S, Double> get() =
  this + Shape.Rectangle.width

public inline val <S> PSetter<S, S, Shape.Rectangle, Shape.Rectangle>.width: PSetter<S, S, Double, Double> get() =
  this + Shape.Rectangle.width

/**
 * Reaches the width of every rectangle the traversal visits.
 */
public inline val <S> PTraversal<S, S, Shape.Rectangle, Shape.Rectangle>.width: PTraversal<S, S, Double, Double> get() =
  this + Shape.Rectangle.width

public inline val <S> Fold<S, Shape.Rectangle>.width: Fold<S, Double> get() =
  this + Shape.Rectangle.width

/**
 * The height properties mirror the width ones above, with the same result kinds.
 */
public inline val <S> PIso<S, S, Shape.Rectangle, Shape.Rectangle>.height: PLens<S, S, Double, Double> get() =
  this + Shape.Rectangle.height

public inline val <S> PLens<S, S, Shape.Rectangle, Shape.Rectangle>.height: PLens<S, S, Double, Double> get() =
  this + Shape.Rectangle.height

public inline val <S> POptional<S, S, Shape.Rectangle, Shape.Rectangle>.height: POptional<S, S, Double, Double> get() =
  this + Shape.Rectangle.height

public inline val <S> PPrism<S, S, Shape.Rectangle, Shape.Rectangle>.height: POptional<S, S, Double, Double> get() =
  this + Shape.Rectangle.height

public inline val <S> Getter<S, Shape.Rectangle>.height: Getter<S, Double> get() =
  this + Shape.Rectangle.height

public inline val <S> PSetter<S, S, Shape.Rectangle, Shape.Rectangle>.height: PSetter<S, S, Double, Double> get() =
  this + Shape.Rectangle.height

public inline val <S> PTraversal<S, S, Shape.Rectangle, Shape.Rectangle>.height: PTraversal<S, S, Double, Double> get() =
  this + Shape.Rectangle.height

public inline val <S> Fold<S, Shape.Rectangle>.height: Fold<S, Double> get() =
  this + Shape.Rectangle.height
