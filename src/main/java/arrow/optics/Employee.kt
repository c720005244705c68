package arrow.optics

import com.example.domain.Company

@optics
data class Employee(val name: String, val company: Company) {
    /**
     * Keep this companion: the name and company lenses are extensions on it.
     */
    companion object
}
