package app.ads.loader;

/**
 * One network in a ranking: its configured weight (base), how often it was shown (hits), its share of the
 * total weight (ratio) and its score, the share it is still owed. Sorted by score, highest first.
 */
public class HitScore implements Comparable<HitScore> {
    private final String name;
    private int base;
    private int hits;
    private double ratio;
    private double score;

    public HitScore(String name, int base) {
        this.name = name;
        this.base = base;
    }

    public String getName() {
        return name;
    }

    public int getBase() {
        return base;
    }

    public void setBase(int base) {
        this.base = base;
    }

    public int getHits() {
        return hits;
    }

    public void incrementHits() {
        hits++;
    }

    public boolean isFresh() {
        return hits == 0;
    }

    public void reset() {
        hits = 0;
        ratio = 0;
        score = 0;
    }

    public void computeRatio(double totalWeight) {
        ratio = totalWeight > 0 ? base / totalWeight : 0;
    }

    public void computeScore(double totalHits) {
        score = ratio - (totalHits > 0 ? hits / totalHits : 0);
    }

    @Override
    public int compareTo(HitScore other) {
        return Double.compare(other.score, score);
    }

    @Override
    public String toString() {
        return name + "{base=" + base + ", hits=" + hits + ", ratio=" + ratio + ", score=" + score + "}";
    }
}
