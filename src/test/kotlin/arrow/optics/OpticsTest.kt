/*
 * Checks the optics of Person, Shape and this package's Employee. Person's age and address
 * optionals must hit set fields and leave a person unchanged when the field is empty, its
 * nullableAge and optionAddress lenses read and write those fields whole, prisms pick one shape
 * case, and each iso round trip must return the original value.
 */
package arrow.optics

import arrow.core.None
import arrow.core.Some
import arrow.core.Tuple2
import com.example.domain.Address
import com.example.domain.Company
import com.example.domain.Street
import com.example.domain.name
import com.example.domain.street
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class OpticsTest {
    private val home = Address("Springfield", Street(742, "Evergreen Terrace"))
    private val known = Person(38, Some(home))
    private val unknown = Person(null, None)

    @Test
    fun `person optionals hit a set field and miss an empty one`() {
        assertEquals(Some(38), Person.age.getOption(known))
        assertEquals(None, Person.age.getOption(unknown))
        assertEquals(Person(39, Some(home)), Person.age.modify(known) { it + 1 })
        assertEquals(Some(home), Person.address.getOption(known))
        assertEquals(None, Person.address.getOption(unknown))
        assertEquals(Person(38, Some(home.copy(city = "Shelbyville"))), Person.address.set(known, home.copy(city = "Shelbyville")))
    }

    @Test
    fun `a missed optional leaves the person unchanged and a lens after it finds nothing`() {
        // The test expects set and modify through an optional that misses to return the person
        // unchanged rather than fill the field.
        assertEquals(unknown, Person.age.set(unknown, 5))
        assertEquals(unknown, Person.address.modify(unknown) { it.copy(city = "Ogdenville") })
        // A lens composed after a missed optional also finds nothing, and setting through it
        // changes nothing.
        assertEquals(None, Person.address.street.name.getOption(unknown))
        assertEquals(unknown, Person.address.street.name.set(unknown, "Elm Street"))
        assertEquals(Some("Elm Street"), Person.address.street.name.getOption(Person.address.street.name.set(known, "Elm Street")))
    }

    @Test
    fun `person lenses read and write the nullable and optional fields whole`() {
        assertNull(Person.nullableAge.get(unknown))
        // Unlike the age optional, the nullableAge lens can write null and so clear the age.
        assertEquals(Person(null, Some(home)), Person.nullableAge.set(known, null))
        assertEquals(None, Person.optionAddress.get(unknown))
        assertEquals(Person(38, None), Person.optionAddress.set(known, None))
        assertEquals(Tuple2(38, Some(home)), Person.iso.get(known))
        assertEquals(known, Person.iso.reverseGet(Person.iso.get(known)))
    }

    @Test
    fun `shape prisms pick their case and the case optics reach its fields`() {
        val circle = Shape.Circle(2.0)
        val rectangle = Shape.Rectangle(3.0, 4.0)
        assertEquals(Some(circle), Shape.circle.getOption(circle))
        assertEquals(None, Shape.circle.getOption(rectangle))
        assertEquals(Some(rectangle), Shape.rectangle.getOption(rectangle))
        // set through a prism that does not match the rectangle returns the rectangle unchanged.
        assertEquals(rectangle, Shape.circle.set(rectangle, Shape.Circle(9.0)))
        assertEquals(Shape.Circle(4.0), Shape.circle.radius.modify(circle) { it * 2 })
        // Doubling through the circle prism leaves a rectangle as it was.
        assertEquals(rectangle, Shape.circle.radius.modify(rectangle) { it * 2 })
        assertEquals(Shape.Rectangle(5.0, 4.0), Shape.Rectangle.width.set(rectangle, 5.0))
        assertEquals(Shape.Rectangle(3.0, 6.0), Shape.Rectangle.height.modify(rectangle) { it + 2 })
        // reverseGet builds the case back as a Shape.
        assertEquals(Shape.Circle(7.0), Shape.circle.reverseGet(Shape.Circle(7.0)))
        assertEquals(circle, Shape.Circle.iso.reverseGet(Shape.Circle.iso.get(circle)))
        assertEquals(rectangle, Shape.Rectangle.iso.reverseGet(Tuple2(3.0, 4.0)))
    }

    @Test
    fun `employee lenses set name and company on a copy`() {
        val acme = Company("Acme", home)
        val homer = Employee("Homer", acme)
        val globex = Company("Globex", home.copy(city = "Cypress Creek"))
        assertEquals(Employee("Max", acme), Employee.name.set(homer, "Max"))
        assertEquals(Employee("Homer", globex), Employee.company.set(homer, globex))
        // This Employee's company lens joins Company's name lens, both lenses, so get is
        // available.
        assertEquals("Acme", Employee.company.name.get(homer))
        // homer is unchanged after both sets, since each returns a copy.
        assertEquals(Employee("Homer", acme), homer)
    }
}
