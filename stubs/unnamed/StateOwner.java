// Stand-in for a library's lifecycle-owning state holder.
package unnamed;

public interface StateOwner extends LifecycleHolder {
}
