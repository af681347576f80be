// Stand-in for ML Kit's barcode scanner binder interface (only named).
package unnamed;

public interface BarcodeScannerHandle {}
