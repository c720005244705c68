package arrow.optics

/**
 * Sealed base of the shapes; the circle and rectangle prisms pick one case.
 */
sealed class Shape {
    data class Circle(val radius: Double) : Shape() {
        companion object
    }

    data class Rectangle(val width: Double, val height: Double) : Shape() {
        companion object
    }

    companion object
}
