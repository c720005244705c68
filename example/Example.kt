// A short tour of the library: composed optics over the domain types, and queries over a Box.
package example

import arrow.aql.Box
import arrow.aql.Query
import arrow.aql.box.count.count
import arrow.aql.box.count.value
import arrow.aql.box.sum.sum
import arrow.aql.box.sum.value
import arrow.aql.box.union.union
import arrow.aql.box.where.where
import arrow.core.None
import arrow.core.Some
import arrow.optics.Person
import arrow.optics.age
import arrow.optics.company
import com.example.domain.Address
import com.example.domain.Company
import com.example.domain.Employee
import com.example.domain.HttpError
import com.example.domain.NetworkResult
import com.example.domain.Street
import com.example.domain.TimeoutError
import com.example.domain.address
import com.example.domain.company
import com.example.domain.httpError
import com.example.domain.message
import com.example.domain.name
import com.example.domain.networkError
import com.example.domain.street
import arrow.optics.Employee as StaffMember

fun main() {
    val acme = Company("Acme", Address("Springfield", Street(742, "Evergreen Terrace")))

    // Every step is a lens, since this Employee's company is not nullable, so get works and prints
    // Evergreen Terrace.
    val streetName = StaffMember.company.address.street.name
    val homer = StaffMember("Homer", acme)
    println(streetName.get(homer))
    // Returns a new employee with EVERGREEN TERRACE; homer keeps the old name.
    println(streetName.modify(homer, String::uppercase))

    // This Employee's company is nullable, so the chain is an optional: Some for Marge, None for
    // Bart, and set returns Bart unchanged.
    val companyStreet = Employee.company.address.street.name
    println(companyStreet.getOption(Employee("Marge", acme)))
    println(companyStreet.getOption(Employee("Bart", null)))
    println(companyStreet.set(Employee("Bart", null), "Elm Street"))

    // Two prisms then a lens make an optional; a timeout matches neither prism and gives None.
    val errorMessage = NetworkResult.networkError.httpError.message
    println(errorMessage.getOption(HttpError("404 Not Found")))
    println(errorMessage.modify(HttpError("500")) { "$it Internal Server Error" })
    println(errorMessage.getOption(TimeoutError))

    println(Person.age.getOption(Person(null, None)))
    println(Person.age.modify(Person(38, Some(acme.address))) { it + 1 })

    val numbers = Query(select = { n: Int -> n * 10 }, from = Box(listOf(1, 2, 3, 4, 5)))
    // where tests the raw numbers, keeping 3, 4 and 5, so the count is 3.
    println(numbers.where { it > 2 }.count().value())
    // sum adds raw values too: 15, not 150.
    println(numbers.sum { it.toLong() }.value())
    // Only union applies select: 10 to 50, then 60 and 70.
    println(numbers.union(Query(select = { n: Int -> n * 10 }, from = Box(listOf(6, 7)))).from)
}
