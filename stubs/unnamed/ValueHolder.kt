// Stand-in for the animated value's holder (only passed through).
package unnamed

class ValueHolder
