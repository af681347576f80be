package unnamed

/** A listener called with no argument (the call recorder's failure and silence listeners). */
typealias VoidCallback = () -> Unit
