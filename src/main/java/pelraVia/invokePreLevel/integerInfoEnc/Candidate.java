/*
 * Groups a label, a loader scorer, and the consumer run on the winning loader.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

public class Candidate {
    public String label;
    public LoaderScorer scorer;
    public ItemConsumer consumer;
}
