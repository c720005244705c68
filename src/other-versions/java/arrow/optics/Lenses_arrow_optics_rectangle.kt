/*
 * Defines lenses that read and replace a rectangle's width and height, plus extension properties
 * that attach those lenses to any other optic whose focus is a rectangle. Each companion property
 * pairs a getter lambda with a copy-based setter, so the source rectangle is never mutated. Each
 * extension calls plus to chain the outer optic with the lens, and the result has the more limited
 * of the two optic kinds. All of them keep the source and focus types fixed, S to S and Double to
 * Double.
 */
package arrow.optics

/**
 * The setter takes the rectangle and the new value and returns a copy.
 * Copy replaces only width, so height carries over.
 */
public inline val Shape.Rectangle.Companion.width: PLens<Shape.Rectangle, Shape.Rectangle, Double, Double>
  /**
   * Because the getter is inline, a fresh PLens is built at each use site rather than stored once.
   */
  inline get() = PLens(
          { rectangle: Shape.Rectangle -> rectangle.width },
          { rectangle: Shape.Rectangle, value: Double -> rectangle.copy(width = value) }
  )

/**
 * An iso always has a rectangle to focus on, so chaining keeps a full lens.
 */
public inline val <S> PIso<S, S, Shape.Rectangle, Shape.Rectangle>.width: PLens<S, S, Double, Double>
  inline get() = plus(Shape.Rectangle.Companion.width)

public inline val <S> PLens<S, S, Shape.Rectangle, Shape.Rectangle>.width: PLens<S, S, Double, Double>
  inline get() = plus(Shape.Rectangle.Companion.width)

/**
 * The result stays optional: when the outer optional finds no rectangle, there is no width to read
 * or set.
 */
public inline val <S> POptional<S, S, Shape.Rectangle, Shape.Rectangle>.width: POptional<S, S, Double, Double>
  inline get() = plus(Shape.Rectangle.Companion.width)

/**
 * A prism may not match its source, so adding a lens can only give an optional, not a lens.
 */
public inline val <S> PPrism<S, S, Shape.Rectangle, Shape.Rectangle>.width: POptional<S, S, Double, Double>
  inline get() = plus(Shape.Rectangle.Companion.width)

/**
 * A getter can only read, so the chain yields a read-only width.
 */
public inline val <S> Getter<S, Shape.Rectangle>.width: Getter<S, Double>
  inline get() = plus(Shape.Rectangle.Companion.width)

/**
 * A setter cannot read, so the chain can only modify width.
 */
public inline val <S> PSetter<S, S, Shape.Rectangle, Shape.Rectangle>.width: PSetter<S, S, Double, Double>
  inline get() = plus(Shape.Rectangle.Companion.width)

/**
 * Every rectangle the traversal focuses on gets its own width focus.
 */
public inline val <S> PTraversal<S, S, Shape.Rectangle, Shape.Rectangle>.width: PTraversal<S, S, Double, Double>
  inline get() = plus(Shape.Rectangle.Companion.width)

public inline val <S> Fold<S, Shape.Rectangle>.width: Fold<S, Double>
  inline get() = plus(Shape.Rectangle.Companion.width)

/**
 * Mirrors width: copy replaces only height and keeps width.
 */
public inline val Shape.Rectangle.Companion.height: PLens<Shape.Rectangle, Shape.Rectangle, Double, Double>
  inline get() = PLens(
          { rectangle: Shape.Rectangle -> rectangle.height },
          { rectangle: Shape.Rectangle, value: Double -> rectangle.copy(height = value) }
  )

public inline val <S> PIso<S, S, Shape.Rectangle, Shape.Rectangle>.height: PLens<S, S, Double, Double>
  inline get() = plus(Shape.Rectangle.Companion.height)

public inline val <S> PLens<S, S, Shape.Rectangle, Shape.Rectangle>.height: PLens<S, S, Double, Double>
  inline get() = plus(Shape.Rectangle.Companion.height)

public inline val <S> POptional<S, S, Shape.Rectangle, Shape.Rectangle>.height: POptional<S, S, Double, Double>
  inline get() = plus(Shape.Rectangle.Companion.height)

public inline val <S> PPrism<S, S, Shape.Rectangle, Shape.Rectangle>.height: POptional<S, S, Double, Double>
  inline get() = plus(Shape.Rectangle.Companion.height)

public inline val <S> Getter<S, Shape.Rectangle>.height: Getter<S, Double>
  inline get() = plus(Shape.Rectangle.Companion.height)

public inline val <S> PSetter<S, S, Shape.Rectangle, Shape.Rectangle>.height: PSetter<S, S, Double, Double>
  inline get() = plus(Shape.Rectangle.Companion.height)

public inline val <S> PTraversal<S, S, Shape.Rectangle, Shape.Rectangle>.height: PTraversal<S, S, Double, Double>
  inline get() = plus(Shape.Rectangle.Companion.height)

public inline val <S> Fold<S, Shape.Rectangle>.height: Fold<S, Double>
  inline get() = plus(Shape.Rectangle.Companion.height)
