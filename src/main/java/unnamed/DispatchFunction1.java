/*
 * Packs many unrelated single-argument functions into one class. The int kind chosen at
 * construction picks a branch of invoke, which casts the argument to the type that branch expects
 * and then returns a constant, calls a static helper, or computes a result in place. An argument
 * of the wrong type for the chosen kind fails with ClassCastException. Kind 11 formats a type
 * projection as text, kinds 13 to 21 hand a database to migration classes, and any kind outside 0
 * to 27 returns its argument unchanged once it has been cast to Element.
 */
package unnamed;

import android.os.Bundle;

import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.jni.JavaScriptTypedArray;
import expo.modules.kotlin.types.TypeConverterCollection;
import expo.modules.kotlin.types.TypedArrayTypeConverter;
import expo.modules.kotlin.types.descriptors.TypeDescriptor;
import expo.modules.notifications.UtilsKt;
import expo.modules.systemui.singletons.SystemUI;
import expo.modules.updates.db.UpdatesDatabase$Companion$MIGRATION_10_11$1;
import expo.modules.updates.db.UpdatesDatabase$Companion$MIGRATION_11_12$1;
import expo.modules.updates.db.UpdatesDatabase$Companion$MIGRATION_12_13$1;
import expo.modules.updates.db.UpdatesDatabase$Companion$MIGRATION_4_5$1;
import expo.modules.updates.db.UpdatesDatabase$Companion$MIGRATION_5_6$1;
import expo.modules.updates.db.UpdatesDatabase$Companion$MIGRATION_6_7$1;
import expo.modules.updates.db.UpdatesDatabase$Companion$MIGRATION_7_8$1;
import expo.modules.updates.db.UpdatesDatabase$Companion$MIGRATION_8_9$1;
import expo.modules.updates.db.UpdatesDatabase$Companion$MIGRATION_9_10$1;
import expo.modules.video.VideoCache;
import expo.modules.video.records.VideoSource;

import io.github.expo.modules.v2.modules.ModuleBuilder;
import io.github.expo.modules.v2.sharedobjects.SharedObjectRegistry;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Single-argument function whose behaviour is selected by {@code kind}. */
public final class DispatchFunction1 implements Function1 {
    /**
     * Set once at construction. Values 0 to 27 have their own branch, and every other value,
     * including a negative one, takes the default branch.
     */
    public final int kind;

    public DispatchFunction1(int kind) {
        this.kind = kind;
    }

    /**
     * The TypeRef argument is not stored. This constructor only selects kind 11, the projection
     * formatter.
     */
    public DispatchFunction1(TypeRef typeRef) {
        this.kind = 11;
    }

    @Override
    public final Object invoke(Object obj) {
        String text;
        switch (this.kind) {
            case 0:
                return obj;
            case 1:
                // Returns TRUE exactly when the argument is null.
                return obj == null ? Boolean.TRUE : Boolean.FALSE;
            case 2:
                return SharedObjectRegistry.a((Class) obj);
            case 3:
                return SharedObjectRegistry.b((ModuleBuilder) obj);
            case 4:
                Number number = (Number) obj;
                // The number is cast and then ignored, so this kind returns 0.0f for every input.
                return Float.valueOf(0.0f);
            case 5:
                Signal signal = (Signal) obj;
                return Unit.INSTANCE;
            case 6:
                return SystemUI.b((String) obj);
            case 7:
                ((Subject) obj).getClass();
                return Unit.INSTANCE;
            case 8:
                return TypeConverterCollection.a((Pair) obj);
            case 9:
                return TypeConverterCollection.b((CodedException) obj);
            case 10:
                return TypeDescriptor.a((TypeDescriptor) obj);
            case 11:
                // Renders a type projection as "*", "T", "in T" or "out T".
                TypeProjection projection = (TypeProjection) obj;
                projection.getClass();
                Variance variance = projection.variance;
                // A null variance stands for a star projection and renders as "*" without looking
                // at the type.
                if (variance == null) {
                    text = "*";
                } else {
                    TypeInfo type = projection.type;
                    // A TypeRef renders through render(true). Any other type goes through
                    // String.valueOf, so a null type gives the text "null".
                    text = type instanceof TypeRef ? ((TypeRef) type).render(true) : String.valueOf(type);
                    // Ordinal 0 leaves the bare type text, 1 adds "in " and 2 adds "out ". For
                    // example, ordinal 2 on type T yields "out T".
                    int ordinal = variance.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            text = "in ".concat(text);
                        } else if (ordinal == 2) {
                            text = "out ".concat(text);
                        } else {
                            // Any other ordinal calls BranchErrors.noMatch. If that call returns,
                            // the result is null.
                            BranchErrors.noMatch();
                            text = null;
                        }
                    }
                }
                return text;
            case 12:
                return TypedArrayTypeConverter.a((JavaScriptTypedArray) obj);
            case 13:
                // Kinds 13 to 21 each pass the database to a different migration class, and kind
                // order does not follow version order: 13 uses the 10_11 class, while 16 uses the
                // 4_5 class.
                return UpdatesDatabase$Companion$MIGRATION_10_11$1.a((SqlDatabase) obj);
            case 14:
                return UpdatesDatabase$Companion$MIGRATION_11_12$1.a((SqlDatabase) obj);
            case 15:
                return UpdatesDatabase$Companion$MIGRATION_12_13$1.a((SqlDatabase) obj);
            case 16:
                return UpdatesDatabase$Companion$MIGRATION_4_5$1.a((SqlDatabase) obj);
            case 17:
                return UpdatesDatabase$Companion$MIGRATION_5_6$1.a((SqlDatabase) obj);
            case 18:
                return UpdatesDatabase$Companion$MIGRATION_6_7$1.a((SqlDatabase) obj);
            case 19:
                return UpdatesDatabase$Companion$MIGRATION_7_8$1.a((SqlDatabase) obj);
            case 20:
                return UpdatesDatabase$Companion$MIGRATION_8_9$1.a((SqlDatabase) obj);
            case 21:
                return UpdatesDatabase$Companion$MIGRATION_9_10$1.a((SqlDatabase) obj);
            case 22:
                UseCase useCase = (UseCase) obj;
                // A null use case throws here; otherwise its value field is returned.
                useCase.getClass();
                return useCase.value;
            case 23:
                return UtilsKt.a((Bundle) obj);
            case 24:
                return VideoCache.b((File) obj);
            case 25:
                return VideoCache.a((File) obj);
            case 26:
                return VideoSource.b((String) obj);
            case 27:
                return VideoSource.a((String) obj);
            default:
                // Every kind without its own case lands here, and a non-Element argument throws
                // ClassCastException.
                Element element = (Element) obj;
                element.getClass();
                return element;
        }
    }
}
