package okio;

public final class DTF_Z1vTfwdCFqraztzE_2 {
}
