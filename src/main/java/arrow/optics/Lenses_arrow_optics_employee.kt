/*
 * Builds optics that focus on the name and company fields of Employee, so nested immutable data
 * can be read and rebuilt without hand-written copy chains. Each field has one base lens on
 * Employee's companion, and each extension below joins an outer optic that already targets an
 * Employee to that lens with the plus operator, keeping the outer optic's kind or weakening it
 * when the outer optic may not match.
 */
package arrow.optics

import com.example.domain.Company

/**
 * The setter never changes its input: setting "Ann" returns a copy whose name is "Ann" and whose
 * other fields are unchanged.
 */
val Employee.Companion.name: PLens<Employee, Employee, String, String>
    get() = 
    PLens(
            { employee: Employee -> employee.name },
            { employee: Employee, value: String -> employee.copy(name = value) } ) 

val <S> arrow.optics.PIso<S, S, Employee, Employee>.name: arrow.optics.PLens<S, S, kotlin.String, kotlin.String>
    get() = this + Employee.name

val <S> arrow.optics.PLens<S, S, Employee, Employee>.name: arrow.optics.PLens<S, S, kotlin.String, kotlin.String>
    get() = this + Employee.name

val <S> arrow.optics.POptional<S, S, Employee, Employee>.name: arrow.optics.POptional<S, S, kotlin.String, kotlin.String>
    get() = this + Employee.name

/**
 * A prism may not match its source, so joining it to a lens yields an optional: on a miss no name
 * is found, and a set returns the source unchanged.
 */
val <S> arrow.optics.PPrism<S, S, Employee, Employee>.name: arrow.optics.POptional<S, S, kotlin.String, kotlin.String>
    get() = this + Employee.name

val <S> arrow.optics.Getter<S, Employee>.name: arrow.optics.Getter<S, kotlin.String>
    get() = this + Employee.name

val <S> arrow.optics.PSetter<S, S, Employee, Employee>.name: arrow.optics.PSetter<S, S, kotlin.String, kotlin.String>
    get() = this + Employee.name

val <S> arrow.optics.PTraversal<S, S, Employee, Employee>.name: arrow.optics.PTraversal<S, S, kotlin.String, kotlin.String>
    get() = this + Employee.name

val <S> arrow.optics.Fold<S, Employee>.name: arrow.optics.Fold<S, kotlin.String>
    get() = this + Employee.name

/**
 * Follows the same copy pattern as the name lens, so a composed set replaces only the company.
 */
val Employee.Companion.company: PLens<Employee, Employee, Company, Company>
    get() = 
    PLens(
            { employee: Employee -> employee.company },
            { employee: Employee, value: Company -> employee.copy(company = value) } ) 

val <S> arrow.optics.PIso<S, S, Employee, Employee>.company: arrow.optics.PLens<S, S, Company, Company>
    get() = this + Employee.company

val <S> arrow.optics.PLens<S, S, Employee, Employee>.company: arrow.optics.PLens<S, S, Company, Company>
    get() = this + Employee.company

val <S> arrow.optics.POptional<S, S, Employee, Employee>.company: arrow.optics.POptional<S, S, Company, Company>
    get() = this + Employee.company

val <S> arrow.optics.PPrism<S, S, Employee, Employee>.company: arrow.optics.POptional<S, S, Company, Company>
    get() = this + Employee.company

/**
 * Getter and Fold have no setter, so these compositions stay read-only.
 */
val <S> arrow.optics.Getter<S, Employee>.company: arrow.optics.Getter<S, Company>
    get() = this + Employee.company

val <S> arrow.optics.PSetter<S, S, Employee, Employee>.company: arrow.optics.PSetter<S, S, Company, Company>
    get() = this + Employee.company

val <S> arrow.optics.PTraversal<S, S, Employee, Employee>.company: arrow.optics.PTraversal<S, S, Company, Company>
    get() = this + Employee.company

val <S> arrow.optics.Fold<S, Employee>.company: arrow.optics.Fold<S, Company>
    get() = this + Employee.company
