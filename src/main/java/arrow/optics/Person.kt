package arrow.optics

import arrow.core.Option
import com.example.domain.Address

@optics
data class Person(val age: Int?, val address: Option<Address>) {
    /**
     * Keep this companion: Person's optics are extensions on it.
     */
    companion object
}
