// Stand-in for ML Kit's barcode scanner options parcel (only named).
package unnamed;

public class ScannerOptions {}
