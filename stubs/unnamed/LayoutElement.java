// Stand-in for Compose's LayoutNode: keeps its density and counts forced remeasures.
package unnamed;

public class LayoutElement {
    public DensityInfo density;
    public int remeasures;

    public void setDensity(DensityInfo density) { this.density = density; }

    public void forceRemeasure() { remeasures++; }
}
