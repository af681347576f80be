// Stand-in for kotlin.reflect.KType: a type a projection refers to.
package unnamed;

public interface TypeInfo {
}
