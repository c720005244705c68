/*
 * Defines prisms that focus a Shape on its Circle or Rectangle case, and extension properties that
 * compose each prism onto an existing optic focused on Shape. A value of the other case is
 * returned on the left, so reads come up empty and updates leave it as it was. Composed with an
 * iso or prism the result is a prism, with a lens or optional it is an optional, and setters,
 * traversals and folds keep their own kind.
 */
package arrow.optics

import arrow.core.left
import arrow.core.right

/**
 * getOrModify puts the shape on the right only when it is a Circle; reverseGet returns the Circle
 * as a Shape unchanged, so building from the focus cannot fail.
 */
public val Shape.Companion.circle:
 PPrism<Shape, Shape, Shape.Circle, Shape.Circle>
 get() = PPrism(
   getOrModify = { shape ->
    when(shape) {
     is Shape.Circle -> shape.right()
     else -> shape.left()
    }
   },
   reverseGet = { it }
)
public val <S> PIso<S, S, Shape, Shape>.circle:
  PPrism<S, S, Shape.Circle, Shape.Circle>
 get() = this + Shape.circle

/**
 * The lens always finds a Shape, but that Shape may not be a Circle, so the result can only be an
 * optional.
 */
public val <S> PLens<S, S, Shape, Shape>.circle:
  POptional<S, S, Shape.Circle, Shape.Circle>
 get() = this + Shape.circle

public val <S> POptional<S, S, Shape, Shape>.circle:
  POptional<S, S, Shape.Circle, Shape.Circle>
 get() = this + Shape.circle

public val <S> PPrism<S, S, Shape, Shape>.circle:
  PPrism<S, S, Shape.Circle, Shape.Circle>
 get() = this + Shape.circle

public val <S> PSetter<S, S, Shape, Shape>.circle:
  PSetter<S, S, Shape.Circle, Shape.Circle>
 get() = this + Shape.circle

public val <S> PTraversal<S, S, Shape, Shape>.circle:
  PTraversal<S, S, Shape.Circle, Shape.Circle>
 get() = this + Shape.circle

public val <S> Fold<S, Shape>.circle:
  Fold<S, Shape.Circle>
 get() = this + Shape.circle
public val Shape.Companion.rectangle:
 PPrism<Shape, Shape, Shape.Rectangle, Shape.Rectangle>
 get() = PPrism(
   getOrModify = { shape ->
    when(shape) {
     is Shape.Rectangle -> shape.right()
     else -> shape.left()
    }
   },
   reverseGet = { it }
)
public val <S> PIso<S, S, Shape, Shape>.rectangle:
  PPrism<S, S, Shape.Rectangle, Shape.Rectangle>
 get() = this + Shape.rectangle

public val <S> PLens<S, S, Shape, Shape>.rectangle:
  POptional<S, S, Shape.Rectangle, Shape.Rectangle>
 get() = this + Shape.rectangle

public val <S> POptional<S, S, Shape, Shape>.rectangle:
  POptional<S, S, Shape.Rectangle, Shape.Rectangle>
 get() = this + Shape.rectangle

public val <S> PPrism<S, S, Shape, Shape>.rectangle:
  PPrism<S, S, Shape.Rectangle, Shape.Rectangle>
 get() = this + Shape.rectangle

public val <S> PSetter<S, S, Shape, Shape>.rectangle:
  PSetter<S, S, Shape.Rectangle, Shape.Rectangle>
 get() = this + Shape.rectangle

public val <S> PTraversal<S, S, Shape, Shape>.rectangle:
  PTraversal<S, S, Shape.Rectangle, Shape.Rectangle>
 get() = this + Shape.rectangle

/**
 * The fold keeps only the values the prism matches, so any shape that is not a Rectangle is
 * skipped.
 */
public val <S> Fold<S, Shape>.rectangle:
  Fold<S, Shape.Rectangle>
 get() = this + Shape.rectangle
