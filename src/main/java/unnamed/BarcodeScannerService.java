/*
 * Binder interface that creates a barcode scanner handle from wrapped context and options.
 */
package unnamed;

import android.os.IInterface;

public interface BarcodeScannerService extends IInterface {
   BarcodeScannerHandle newBarcodeScanner(ObjectWrapper context, ScannerOptions options);
}
