// Stand-in for CallbackToFutureAdapter.Completer of a focus request.
package unnamed

interface FocusCallback {
    fun fail(failure: OperationFailure)
}
