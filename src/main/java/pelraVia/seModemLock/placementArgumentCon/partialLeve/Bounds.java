/*
 * Mutable holder for one layer region's four edges and a label.
 */
package pelraVia.seModemLock.placementArgumentCon.partialLeve;

/**
 * 图层中一个区域的位置数据
 */
public class Bounds {
    public int right;
    public int left;
    public int top;
    public int bottom;
    public String label;
}
