// Stand-in for Compose's animation scope (only passed through).
package unnamed

interface AnimationScope
