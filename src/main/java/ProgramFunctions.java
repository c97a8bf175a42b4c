import java.io.File;

/**
 * The older layout, one line per stage, is read by the same rule as the newer one, so this is
 * ProgramFunctionsII under its older name.
 */
public class ProgramFunctions extends ProgramFunctionsII{

 public ProgramFunctions(File directory){super(directory);}
}
