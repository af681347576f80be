// Stand-in for kotlinx.coroutines' CancellableContinuationImpl: a waiting continuation that keeps the result it is resumed with.
package unnamed

open class PendingContinuationImpl<T> : PendingContinuation() {
    var result: Result<T>? = null

    fun resumeWith(result: Result<T>) {
        this.result = result
    }
}
