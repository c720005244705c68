/*
 * Checks the optics of the com.example.domain types, with Marge working at Acme and Bart having no
 * company. Field lenses and isos for street, address, company and employees must write and round
 * trip, the company optional and the success, network error and http error prisms must reach a
 * value when it exists, and Getter, PSetter, PTraversal and Fold built from plain functions must
 * extend through those optics. Where a step misses, getOption must give None and set or modify
 * must give the input back.
 */
package com.example.domain

import arrow.core.ListK
import arrow.core.None
import arrow.core.Some
import arrow.core.Tuple2
import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PSetter
import arrow.optics.PTraversal
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertSame

class DomainOpticsTest {
    private val street = Street(742, "Evergreen Terrace")
    private val acme = Company("Acme", Address("Springfield", street))
    private val marge = Employee("Marge", acme)
    private val bart = Employee("Bart", null)

    @Test
    fun `street address and company optics read, write and compose into a lens chain`() {
        assertEquals(street, Street.iso.reverseGet(Street.iso.get(street)))
        assertEquals(Tuple2("Springfield", street), Address.iso.get(acme.address))
        assertEquals(acme, Company.iso.reverseGet(Company.iso.get(acme)))
        assertEquals(Street(1, "Evergreen Terrace"), Street.number.set(street, 1))
        assertEquals(Address("Shelbyville", street), Address.city.set(acme.address, "Shelbyville"))
        assertEquals(Company("Globex", acme.address), Company.name.set(acme, "Globex"))
        // Every step is a lens, so the chain has get and set and rebuilds company, address and
        // street on set.
        val chain = Company.address.street.name
        assertEquals("Evergreen Terrace", chain.get(acme))
        assertEquals(Company("Acme", Address("Springfield", Street(742, "Elm Street"))), chain.set(acme, "Elm Street"))
    }

    @Test
    fun `employee optics follow the company only when there is one`() {
        assertEquals(Employee("Lisa", acme), Employee.name.set(marge, "Lisa"))
        // nullableCompany is a lens, so unlike the company optional it can clear the company to
        // null.
        assertNull(Employee.nullableCompany.set(marge, null).company)
        assertEquals(Some(acme), Employee.company.getOption(marge))
        assertEquals(None, Employee.company.getOption(bart))
        // Setting through the optional gives Bart no company; he comes back unchanged.
        assertEquals(bart, Employee.company.set(bart, acme))
        assertEquals(marge, Employee.iso.reverseGet(Employee.iso.get(marge)))
        val streetName = Employee.company.address.street.name
        assertEquals("Elm Street", streetName.set(marge, "Elm Street").company?.address?.street?.name)
        assertEquals(bart, streetName.set(bart, "Elm Street"))
        val staff = Employees(ListK(listOf(marge, bart)))
        assertEquals(ListK(listOf(bart)), Employees.employees.set(staff, ListK(listOf(bart))).employees)
        assertEquals(staff, Employees.iso.reverseGet(Employees.iso.get(staff)))
    }

    @Test
    fun `network prisms reach success content and http error messages and miss a timeout`() {
        assertEquals(Some("ok"), NetworkResult.success.content.getOption(Success("ok")))
        assertEquals(Success("OK"), NetworkResult.success.content.modify(Success("ok")) { it.uppercase() })
        // A prism, a prism and a lens make an optional over any NetworkResult.
        val message = NetworkResult.networkError.httpError.message
        assertEquals(Some("404"), message.getOption(HttpError("404")))
        assertEquals(HttpError("500"), message.set(HttpError("404"), "500"))
        assertEquals(None, message.getOption(TimeoutError))
        assertEquals(TimeoutError, message.set(TimeoutError, "500"))
        // A Success is no network error, so the message step is passed over and the Success comes
        // back as given.
        assertEquals(Success("ok"), message.modify(Success("ok")) { "changed" })
        assertEquals(None, NetworkResult.success.getOption(HttpError("404")))
        assertEquals(Some(TimeoutError), NetworkError.timeoutError.getOption(TimeoutError))
        assertEquals(HttpError("503"), NetworkResult.networkError.httpError.reverseGet(HttpError("503")))
        assertEquals(HttpError("x"), HttpError.iso.reverseGet(HttpError.iso.get(HttpError("x"))))
    }

    @Test
    fun `serializer fix gives back the same serializer`() {
        val serializer = Serializer<Int>()
        // fix must return the very same object, not a copy.
        assertSame(serializer, serializer.fix())
    }

    @Test
    fun `getters setters traversals and folds built from functions compose through lenses optionals and prisms`() {
        val staff = Employees(ListK(listOf(marge, bart)))
        // first() needs at least one employee in the list.
        val firstEmployee = Getter { employees: Employees -> employees.employees.first() }
        assertEquals("Marge", firstEmployee.name.get(staff))
        val everyone = PSetter { employees: Employees, f: (Employee) -> Employee -> Employees(ListK(employees.employees.map(f))) }
        // Marge's company is renamed, while Bart, whose company optional misses, comes back
        // unchanged.
        assertEquals(listOf(Employee("Marge", acme.copy(name = "Globex")), bart), everyone.company.name.set(staff, "Globex").employees)
        val each = PTraversal(
            getAll = { employees: Employees -> employees.employees },
            modify = { employees: Employees, f: (Employee) -> Employee -> Employees(ListK(employees.employees.map(f))) }
        )
        // Only Marge has a company, so one city is read.
        assertEquals(listOf("Springfield"), each.company.address.city.getAll(staff))
        assertEquals(listOf("Marge!", "Bart!"), each.name.getAll(each.name.modify(staff) { "$it!" }))
        val results = Fold { results: List<NetworkResult> -> results }
        // The Fold visits the list in order and the two prisms keep only the two HttpError values.
        val messages = results.networkError.httpError.message.getAll(listOf(Success("ok"), HttpError("404"), TimeoutError, HttpError("500")))
        assertEquals(listOf("404", "500"), messages)
    }
}
