import java.io.File;

/**
 * VoltageErrorII at the South Pole, where two DOMs share each wire pair: a reading is the current
 * of the pair, so it is within the limits when 2 x min <= current <= 2 x max.
 */
public class VoltageErrorSouthII extends VoltageErrorII{

 public VoltageErrorSouthII(File file){super(file);}

 boolean within(int current, int min, int max){return 2*min <= current && current <= 2*max;}
}
