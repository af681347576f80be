// Stand-in for Kotlin's () -> T under the two names the code gives it (ValueProvider, ValueSupplier).
package unnamed

typealias ValueProvider<T> = () -> T

typealias ValueSupplier<T> = () -> T
