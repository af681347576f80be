// Stand-in for CameraControl.OperationCanceledException: a message and a reason code.
package unnamed

class OperationFailure(message: String, val reason: Int) : Exception(message)
