package pelraVia.invokePreLevel.integerInfoEnc;

public class Candidate {
    public String label;
    public ZeroMetricFunction scorer;
    public ItemConsumer consumer;
}
