/*
 * Type constructor backed by a type alias. It takes its parameters from the alias, its supertypes
 * from the constructor of the alias's underlying type, and its declaration from the alias itself;
 * it is always denotable.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class TypeAliasDescriptor implements TypeConstructor {
   public final TypeAlias underlyingTypeAlias;

   public TypeAliasDescriptor(TypeAlias underlyingTypeAlias) {
      this.underlyingTypeAlias = underlyingTypeAlias;
   }

   @Override
   public List getParameters() {
      List parameters = this.underlyingTypeAlias.typeConstructorParameters;
      // The alias's parameters must be initialized before this is called; otherwise an
      // uninitialized-property error is raised.
      if(parameters == null) {
         KotlinChecks.throwUninitializedProperty("typeConstructorParameters");
         throw null;
      }

      return parameters;
   }

   @Override
   public Collection getSupertypes() {
      return this.underlyingTypeAlias.getUnderlyingType().getConstructor().getSupertypes();
   }

   @Override
   public ClassifierDescriptor getDeclarationDescriptor() {
      return this.underlyingTypeAlias;
   }

   @Override
   public boolean isDenotable() {
      return true;
   }

   @Override
   public ExpandedType getExpandedType() {
      return TypeAliases.expandedTypeOf(this.underlyingTypeAlias);
   }

   @Override
   public String toString() {
      // For example, an alias named Foo prints as "[typealias Foo]".
      return "[typealias " + this.underlyingTypeAlias.getName().asString() + ']';
   }
}
