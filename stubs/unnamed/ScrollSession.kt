// Stand-in for Compose's ScrollScope (only passed through).
package unnamed

interface ScrollSession
