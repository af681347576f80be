/*
 * Value wrapper marking a use case as unsupported. Equality, hash code and text all come from the
 * wrapped use case, so two holders of equal use cases are equal.
 */
package unnamed;

public final class UnsupportedUseCaseHolder implements UseCaseResult {
    public final UseCase useCase;

    public UnsupportedUseCaseHolder(UseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof UnsupportedUseCaseHolder) && this.useCase.equals(((UnsupportedUseCaseHolder) other).useCase);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.useCase.hashCode();
    }

    @Override
    public final String toString() {
        return "UnsupportedUseCase(unsupportedUseCase=" + this.useCase + ")";
    }
}
