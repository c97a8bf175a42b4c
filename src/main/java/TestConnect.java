/*
 * Runs a console tool that reads the .dat files in one directory and prints reports about them
 * through numbered menus. main takes the directory from a -d argument or from a directory dialog,
 * which saves its last choice in a file under the user's home. It then reads the first line of the
 * first .dat file to choose between menus built on ProgramFunctionsII (long first lines) and menus
 * built on ProgramFunctions (short ones). Each menu keeps one reports object with four current
 * limits, shows the limits in option 7, and turns each choice into calls on that object. Option 11
 * moves between the FAT and South Pole menus of the same kind, and option 10 loads a new
 * directory. All menus share one console reader, and choosing 0 or reaching the end of input ends
 * the program through System.exit.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStreamReader;

import javax.swing.JFileChooser;

/**
 * Console menus for checking the .dat files found in a chosen directory.
 */
public class TestConnect{
    
    // For assistant that remembers the previous directory
    private static String home = System.getProperty("user.home") + "/";

    // One reader for every menu, so a nested menu gets the lines the outer one has read ahead
    private static BufferedReader console = new BufferedReader(new InputStreamReader(System.in));

    // The Choosing Assistant
    public static File chooser(){
        // Returns the directory the user picks and writes its path to .currentTesterSD.txt in the
        // home directory, so the next call opens there; the dialog is shown again for as long as
        // the user cancels.
        JFileChooser fileChooser;
        File savedPath = new File(home + ".currentTesterSD.txt");
        File file = null;
        if (savedPath.exists()) {
            // The first line of the saved file is the start directory. An empty file makes
            // readLine give null, and JFileChooser then opens its default directory; a read
            // failure also falls back to the default.
            try (BufferedReader br = new BufferedReader(new FileReader(savedPath))) {
                String savedDir = br.readLine();
                fileChooser = new JFileChooser(savedDir);
            } catch (Exception e) {
                fileChooser = new JFileChooser();
            }
        } else {
            fileChooser = new JFileChooser();
        }
        // The result is used as a directory: dataType and the reports objects read the .dat files
        // inside it.
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        fileChooser.setDialogTitle("Choose a folder containg current .dat files");
        // cancelled is cleared at the top of each pass and set again only by CANCEL_OPTION, so any
        // other result, such as APPROVE_OPTION or ERROR_OPTION, ends the loop after this pass.
        boolean cancelled = true;
        while (cancelled) {
            cancelled = false;
            // Set on every pass because the chooser rebuilt at the end of a pass starts in
            // JFileChooser's default files-only mode; the dialog title is not carried over to it.
            fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            // A cancel shows the dialog again on the next pass.
            int state = fileChooser.showOpenDialog(null);
            if (state == JFileChooser.CANCEL_OPTION) {
                cancelled = true;
            }
            // If a cancel still leaves a selected file, the code below saves it and reopens the
            // dialog there, because cancelled stays true. With ERROR_OPTION and no selection, the
            // continue ends the loop and null is returned.
            file = fileChooser.getSelectedFile();
            // A cancel with nothing selected leaves the saved path as it is.
            if (file == null) continue;
            // Rebuilt at the chosen directory so that a repeated dialog starts there.
            fileChooser = new JFileChooser(file);
            // Deleting and then writing leaves the file holding only this path as its single line,
            // which is the line the read above takes as the start directory.
            if (savedPath.exists()) {
                savedPath.delete();
            }
            // A failed write is ignored; if the file could not be created, the next call opens at
            // the default directory.
            try (FileWriter writer = new FileWriter(savedPath)) {
                writer.write(file.getPath());
            } catch (Exception e) {
            }
        }
        // Null only when the loop ended with nothing selected.
        return file;
    }
    
    /**
     * FAT menu for directories in the newer format. It owns one ProgramFunctionsII for the chosen
     * directory, and each choice prints one or more of its reports. Option 10 replaces that
     * object, and option 14 changes its limits.
     */
    public static void madisonII(File f){
        ProgramFunctionsII functions = new ProgramFunctionsII(f);
        // Starting limits are Config Boot 55 to 67 and IceBoot 71 to 84. Option 7's label shows
        // the current values, and option 14 can change them.
        functions.setMaxC(67);
        functions.setMinC(55);
        functions.setMaxI(84);
        functions.setMinI(71);
        String choice = null;
        while (true) {
            System.out.println("     |------ FAT ------|");
            System.out.println(" 1)  Print Information Grid");
            System.out.println(" 2)  View All Errors");
            System.out.println(" 3)  View All Not Communicating Errors");
            System.out.println(" 4)  View Config Boot Not Communicating Errors");
            System.out.println(" 5)  View IceBoot Not Communicating Errors");
            System.out.println(" 6)  View Possible Operator Errors");
            System.out.println(" 7)  View Current Problems with Communicating DOMS C:" + functions.getMinC() + "-" + functions.getMaxC() + " I:" + functions.getMinI() + "-" + functions.getMaxI());
            System.out.println(" 8)  View High Current Non Communicating DOMS");
            System.out.println(" 9)  View Half Communicating Connections");
            System.out.println("10)  Read New Directory");
            System.out.println("11)  Change Location of Data");
            System.out.println("12)  Print Information Grid with HUB Errors (large wait time)");
            System.out.println("13)  Print Possible HUB Errors");
            System.out.println("14)  Set New Voltage Error Cut Offs");
            System.out.println(" 0)  Quit");
            int in = -1;
            boolean repeat = true;
            // Keeps reading until the line parses as an integer from 0 to 14, or as 1337. A line
            // that fails to parse prints "What?" and, because in is still -1, also prints the
            // invalid-input message. The end of input quits, as 0 does.
            while (repeat) {
                try {
                    choice = console.readLine();
                    if (choice == null) System.exit(0);
                    repeat = false;
                    in = Integer.parseInt(choice);
                } catch (Exception e) {
                    System.out.println("What?");
                    repeat = true;
                }
                if (in < 0 || (in > 14 && in != 1337)) {
                    System.out.println("Invalid Input, Please Try Again:");
                    repeat = true;
                }
            }
            // Cases 1 to 9 each wrap their report calls in a try with an empty catch, so a failing
            // report prints nothing more and the menu is shown again.
            switch (in) {
                case 1:
                    try{functions.printGridRedux();}catch(Exception e){}
                break;
                case 2:
                    // Runs five reports in a fixed order; an exception from one skips the ones
                    // after it in the same try.
                    try{functions.printNotCom();functions.printOppError();
                functions.printNotVoltageError();functions.printVoltageError();functions.printHalfVoltageError();}catch(Exception e){}
                break;
                case 3:
                    try{functions.printNotCom();}catch(Exception e){}
                break;
                case 4:
                    try{functions.printConfigNotCom();}catch(Exception e){}
                break;
                case 5:
                    try{functions.printIceNotCom();}catch(Exception e){}
                break;
                case 6:
                    try{functions.printOppError();}catch(Exception e){}
                break;
                case 7:
                    try{functions.printVoltageError();}catch(Exception e){}
                break;
                case 8:
                    try{functions.printNotVoltageError();}catch(Exception e){}
                break;
                case 9:
                    try{functions.printHalfVoltageError();}catch(Exception e){}
                break;
                // If choosing or loading the new directory throws, functions keeps the previous
                // directory's data. The menu's limits also go back to the ProgramFunctionsII
                // defaults, because the new object does not receive the values set here.
                case 10:
                    try{ 
                        f = chooser();
                        functions = new ProgramFunctionsII(f);
                    }catch(Exception e){}
                    // Once the chosen path exists on disk, the file .currentTesterNC.txt in the
                    // home directory is removed.
                    File dirloc = new File(home + ".currentTesterNC.txt"); 
                    if(f.exists()) dirloc.delete();
                break;
                case 11:
                    // Opens the South Pole menu on the same directory. That menu builds its own
                    // ProgramFunctionsII with its own limits (Config Boot 56 to 65) and keeps
                    // reading the shared console reader.
                    poleII(f);
                    functions.printGridHubRedux();
                break;
                // This number is accepted by the validation above although it is not listed; it
                // prints a fixed credit message.
                case 1337:
                    System.out.println("Programmed by Alex Rowan\n Sometime in May");
                break;
                case 0:
                // System.exit does not return, so control never falls into case 12.
                System.exit(0);
                case 12:
                    functions.printGridHubRedux();
                break;
                case 13:
                    // Any exception from printHubError is reported as there being no hub errors.
                    try{functions.printHubError();}catch(Exception e){System.out.println("No Hub Errors");}
                break;
                case 14:
                    // Reads four lines in the order Config Boot min, Config Boot max, IceBoot min,
                    // IceBoot max. A line that does not parse, or the end of input (parseInt
                    // throws on null), resets all four limits, including any already set in this
                    // pass. For example, entering 50 and then x leaves Config Boot at 55 to 65 and
                    // IceBoot at 71 to 78, not the 50 just typed. These fallback maxima are not
                    // the 67 and 84 the menu starts with.
                    try{
                        System.out.println("Set Config Boot Min: ");
                        functions.setMinC(Integer.parseInt(console.readLine()));
                        System.out.println("Set Config Boot Max: ");
                        functions.setMaxC(Integer.parseInt(console.readLine()));
                        System.out.println("Set IceBoot Min: ");
                        functions.setMinI(Integer.parseInt(console.readLine()));
                        System.out.println("Set IceBoot Max: ");
                        functions.setMaxI(Integer.parseInt(console.readLine()));
                    }catch(Exception e){System.out.println("Error, Setting back to Defaults");
                        functions.setMaxC(65);
                        functions.setMinC(55);
                        functions.setMaxI(78);
                        functions.setMinI(71);
                    }
                break;
            }
        }
    }
    
    /**
     * FAT menu for directories in the older format, built on ProgramFunctions. Its options,
     * starting limits and fallbacks match madisonII, but option 11 leads to pole instead of
     * poleII.
     */
    public static void madison(File f){
        ProgramFunctions functions = new ProgramFunctions(f);
        functions.setMaxC(67);
        functions.setMinC(55);
        functions.setMaxI(84);
        functions.setMinI(71);
        String choice = null;
        while (true) {
            System.out.println("     |------ FAT ------|");
            System.out.println(" 1)  Print Information Grid");
            System.out.println(" 2)  View All Errors");
            System.out.println(" 3)  View All Not Communicating Errors");
            System.out.println(" 4)  View Config Boot Not Communicating Errors");
            System.out.println(" 5)  View IceBoot Not Communicating Errors");
            System.out.println(" 6)  View Possible Operator Errors");
            System.out.println(" 7)  View Current Problems with Communicating DOMS C:" + functions.getMinC() + "-" + functions.getMaxC() + " I:" + functions.getMinI() + "-" + functions.getMaxI());
            System.out.println(" 8)  View High Current Non Communicating DOMS");
            System.out.println(" 9)  View Half Communicating Connections");
            System.out.println("10)  Read New Directory");
            System.out.println("11)  Change Location of Data");
            System.out.println("12)  Print Information Grid with HUB Errors (large wait time)");
            System.out.println("13)  Print Possible HUB Errors");
            System.out.println("14)  Set New Voltage Error Cut Offs");
            System.out.println(" 0)  Quit");
            int in = -1;
            boolean repeat = true;
            // Validation works as in madisonII. For example, "15" parses but is above 14 and is
            // not 1337, so it is rejected. On a first attempt, " 3" prints both messages, because
            // parseInt does not trim spaces.
            while (repeat) {
                try {
                    choice = console.readLine();
                    if (choice == null) System.exit(0);
                    repeat = false;
                    in = Integer.parseInt(choice);
                } catch (Exception e) {
                    System.out.println("What?");
                    repeat = true;
                }
                if (in < 0 || (in > 14 && in != 1337)) {
                    System.out.println("Invalid Input, Please Try Again:");
                    repeat = true;
                }
            }
            // Options 1 to 9 call the matching ProgramFunctions reports, each behind an empty
            // catch.
            switch (in) {
                case 1:
                    try{functions.printGridRedux();}catch(Exception e){}
                break;
                case 2:
                    try{functions.printNotCom();functions.printOppError();
                functions.printNotVoltageError();functions.printVoltageError();functions.printHalfVoltageError();}catch(Exception e){}
                break;
                case 3:
                    try{functions.printNotCom();}catch(Exception e){}
                break;
                case 4:
                    try{functions.printConfigNotCom();}catch(Exception e){}
                break;
                case 5:
                    try{functions.printIceNotCom();}catch(Exception e){}
                break;
                case 6:
                    try{functions.printOppError();}catch(Exception e){}
                break;
                case 7:
                    try{functions.printVoltageError();}catch(Exception e){}
                break;
                case 8:
                    try{functions.printNotVoltageError();}catch(Exception e){}
                break;
                case 9:
                    try{functions.printHalfVoltageError();}catch(Exception e){}
                break;
                // On a failed choose, functions keeps the old directory's data. A new
                // ProgramFunctions starts from its own limits, not the ones set in this menu.
                case 10:
                    try{ 
                        f = chooser();
                        functions = new ProgramFunctions(f);
                    }catch(Exception e){}
                    File dirloc = new File(home + ".currentTesterNC.txt"); 
                    if(f.exists()) dirloc.delete();
                break;
                case 11:
                    // Moves to the older-format South Pole menu on the same directory, which
                    // starts with its own limits.
                    pole(f);
                    functions.printGridHubRedux();
                break;
                
                case 1337:
                    System.out.println("Programmed by Alex Rowan\n Sometime in May");
                break;
                case 0:
                System.exit(0);
                case 12:
                    functions.printGridHubRedux();
                break;
                case 13:
                    try{functions.printHubError();}catch(Exception e){System.out.println("No Hub Errors");}
                break;
                case 14:
                    // Any bad line makes all four limits fall back to Config Boot 55 to 65 and
                    // IceBoot 71 to 78.
                    try{
                        System.out.println("Set Config Boot Min: ");
                        functions.setMinC(Integer.parseInt(console.readLine()));
                        System.out.println("Set Config Boot Max: ");
                        functions.setMaxC(Integer.parseInt(console.readLine()));
                        System.out.println("Set IceBoot Min: ");
                        functions.setMinI(Integer.parseInt(console.readLine()));
                        System.out.println("Set IceBoot Max: ");
                        functions.setMaxI(Integer.parseInt(console.readLine()));
                    }catch(Exception e){System.out.println("Error, Setting back to Defaults");
                        functions.setMaxC(65);
                        functions.setMinC(55);
                        functions.setMaxI(78);
                        functions.setMinI(71);
                    }
                break;
            }
        }
    }
    
    /**
     * South Pole menu for newer-format data. It has the same options as madisonII but its own
     * starting limits and the South variants of the grid and voltage reports; option 11 goes to
     * the FAT menu.
     */
    public static void poleII(File f){
        ProgramFunctionsII functions = new ProgramFunctionsII(f);
        // Starting limits are Config Boot 56 to 65 and IceBoot 71 to 78. The fallback in option 14
        // uses 55, not 56, as the Config Boot minimum.
        functions.setMaxC(65);
        functions.setMinC(56);
        functions.setMaxI(78);
        functions.setMinI(71);
        String choice = null;
        while (true) {
            System.out.println(" |---South Pole---|");
            System.out.println(" 1)  Print Information Grid");
            System.out.println(" 2)  View All Errors");
            System.out.println(" 3)  View All Not Communicating Errors");
            System.out.println(" 4)  View Config Boot Not Communicating Errors");
            System.out.println(" 5)  View IceBoot Not Communicating Errors");
            System.out.println(" 6)  View Possible Operator Errors");
            System.out.println(" 7)  View Current Problems with Communicating DOMS C:" + functions.getMinC() + "-" + functions.getMaxC() + " I:" + functions.getMinI() + "-" + functions.getMaxI());
            System.out.println(" 8)  View High Current Non Communicating DOMS");
            System.out.println(" 9)  View Half Communicating Connections");
            System.out.println("10)  Read New Directory");
            System.out.println("11)  Change Location of Data");
            System.out.println("12)  Print Information Grid with HUB Errors (large wait time)");
            System.out.println("13)  Print Possible HUB Errors");
            System.out.println("14)  Set New Voltage Error Cut Offs");
            System.out.println(" 0)  Quit");
            int in = -1;
            boolean repeat = true;
            // Same input loop as the other menus: lines are read until one parses to a number from
            // 0 to 14 or to 1337, and the end of input exits.
            while (repeat) {
                try {
                    choice = console.readLine();
                    if (choice == null) System.exit(0);
                    repeat = false;
                    in = Integer.parseInt(choice);
                } catch (Exception e) {
                    System.out.println("What?");
                    repeat = true;
                }
                if (in < 0 || (in > 14 && in != 1337)) {
                    System.out.println("Invalid Input, Please Try Again:");
                    repeat = true;
                }
            }
            switch (in) {
                case 1:
                    // The South variant of the grid, used here in place of printGridRedux.
                    try{functions.printGridReduxSouth();}catch(Exception e){}
                break;
                case 2:
                    // Same five reports as in the FAT menu, with printVoltageErrorSouth in place
                    // of printVoltageError.
                    try{functions.printNotCom();functions.printOppError();
                functions.printNotVoltageError();functions.printVoltageErrorSouth();functions.printHalfVoltageError();}catch(Exception e){}
                break;
                case 3:
                    try{functions.printNotCom();}catch(Exception e){}
                break;
                case 4:
                    try{functions.printConfigNotCom();}catch(Exception e){}
                break;
                case 5:
                    try{functions.printIceNotCom();}catch(Exception e){}
                break;
                case 6:
                    try{functions.printOppError();}catch(Exception e){}
                break;
                case 7:
                    try{functions.printVoltageErrorSouth();}catch(Exception e){}
                break;
                case 8:
                    try{functions.printNotVoltageError();}catch(Exception e){}
                break;
                case 9:
                    try{functions.printHalfVoltageError();}catch(Exception e){}
                break;
                // Replaces the reports object with one for a newly chosen directory. As in the FAT
                // menu, the new object starts from ProgramFunctionsII's own limits, not from 56 to
                // 65 and 71 to 78.
                case 10:
                    try{ 
                        f = chooser();
                        functions = new ProgramFunctionsII(f);
                    }catch(Exception e){}
                    File dirloc = new File(home + ".currentTesterNC.txt"); 
                    if(f.exists()) dirloc.delete();
                break;
                case 11:
                    // Opens the newer-format FAT menu on the same directory, which starts with
                    // limits of 55 to 67 and 71 to 84.
                    madisonII(f);
                    functions.printGridHubReduxSouth();
                break;
                case 1337:
                    System.out.println("Programmed by Alex Rowan\n Sometime in May");
                break;
                case 0:
                System.exit(0);
                case 12:
                    functions.printGridHubReduxSouth();
                break;
                case 13:
                    try{functions.printHubError();}catch(Exception e){System.out.println("No Hub Errors");}
                break;
                case 14:
                    // Prompts and fallbacks work as in the FAT menu: one bad line resets all four
                    // limits.
                    try{
                        System.out.println("Set Config Boot Min: ");
                        functions.setMinC(Integer.parseInt(console.readLine()));
                        System.out.println("Set Config Boot Max: ");
                        functions.setMaxC(Integer.parseInt(console.readLine()));
                        System.out.println("Set IceBoot Min: ");
                        functions.setMinI(Integer.parseInt(console.readLine()));
                        System.out.println("Set IceBoot Max: ");
                        functions.setMaxI(Integer.parseInt(console.readLine()));
                    }catch(Exception e){System.out.println("Error, Setting back to Defaults");
                        functions.setMaxC(65);
                        functions.setMinC(55);
                        functions.setMaxI(78);
                        functions.setMinI(71);
                    }
                break;
               
            }
        }
    }
    
    /**
     * South Pole menu for older-format data. It matches poleII but is built on ProgramFunctions,
     * and option 11 leads to madison.
     */
    public static void pole(File f){
        ProgramFunctions functions = new ProgramFunctions(f);
        // Same starting limits as poleII.
        functions.setMaxC(65);
        functions.setMinC(56);
        functions.setMaxI(78);
        functions.setMinI(71);
        String choice = null;
        while (true) {
            System.out.println(" |---South Pole---|");
            System.out.println(" 1)  Print Information Grid");
            System.out.println(" 2)  View All Errors");
            System.out.println(" 3)  View All Not Communicating Errors");
            System.out.println(" 4)  View Config Boot Not Communicating Errors");
            System.out.println(" 5)  View IceBoot Not Communicating Errors");
            System.out.println(" 6)  View Possible Operator Errors");
            System.out.println(" 7)  View Current Problems with Communicating DOMS C:" + functions.getMinC() + "-" + functions.getMaxC() + " I:" + functions.getMinI() + "-" + functions.getMaxI());
            System.out.println(" 8)  View High Current Non Communicating DOMS");
            System.out.println(" 9)  View Half Communicating Connections");
            System.out.println("10)  Read New Directory");
            System.out.println("11)  Change Location of Data");
            System.out.println("12)  Print Information Grid with HUB Errors (large wait time)");
            System.out.println("13)  Print Possible HUB Errors");
            System.out.println("14)  Set New Voltage Error Cut Offs");
            System.out.println(" 0)  Quit");
            int in = -1;
            boolean repeat = true;
            // Reads until a line parses to a number from 0 to 14 or to 1337; the end of input
            // exits.
            while (repeat) {
                try {
                    choice = console.readLine();
                    if (choice == null) System.exit(0);
                    repeat = false;
                    in = Integer.parseInt(choice);
                } catch (Exception e) {
                    System.out.println("What?");
                    repeat = true;
                }
                if (in < 0 || (in > 14 && in != 1337)) {
                    System.out.println("Invalid Input, Please Try Again:");
                    repeat = true;
                }
            }
            // Options 1 and 7, and the voltage step of option 2, use the South reports; the other
            // options make the same calls as madison.
            switch (in) {
                case 1:
                    try{functions.printGridReduxSouth();}catch(Exception e){}
                break;
                case 2:
                    try{functions.printNotCom();functions.printOppError();
                functions.printNotVoltageError();functions.printVoltageErrorSouth();functions.printHalfVoltageError();}catch(Exception e){}
                break;
                case 3:
                    try{functions.printNotCom();}catch(Exception e){}
                break;
                case 4:
                    try{functions.printConfigNotCom();}catch(Exception e){}
                break;
                case 5:
                    try{functions.printIceNotCom();}catch(Exception e){}
                break;
                case 6:
                    try{functions.printOppError();}catch(Exception e){}
                break;
                case 7:
                    try{functions.printVoltageErrorSouth();}catch(Exception e){}
                break;
                case 8:
                    try{functions.printNotVoltageError();}catch(Exception e){}
                break;
                case 9:
                    try{functions.printHalfVoltageError();}catch(Exception e){}
                break;
                case 10:
                    // A new ProgramFunctions is built only if chooser returns without throwing;
                    // otherwise the old object and its limits stay.
                    try{ 
                        f = chooser();
                        functions = new ProgramFunctions(f);
                    }catch(Exception e){}
                    File dirloc = new File(home + ".currentTesterNC.txt"); 
                    if(f.exists()) dirloc.delete();
                break;
                case 11:
                    // Opens the older-format FAT menu on this directory.
                    madison(f);
                    functions.printGridHubReduxSouth();
                break;
                case 1337:
                    System.out.println("Programmed by Alex Rowan\n Sometime in May");
                break;
                case 0:
                System.exit(0);
                case 12:
                    functions.printGridHubReduxSouth();
                break;
                case 13:
                    // Any exception from printHubError prints "No Hub Errors".
                    try{functions.printHubError();}catch(Exception e){System.out.println("No Hub Errors");}
                break;
                case 14:
                    // The four limits are read in turn, and any line that does not parse restores
                    // Config Boot 55 to 65 and IceBoot 71 to 78.
                    try{
                        System.out.println("Set Config Boot Min: ");
                        functions.setMinC(Integer.parseInt(console.readLine()));
                        System.out.println("Set Config Boot Max: ");
                        functions.setMaxC(Integer.parseInt(console.readLine()));
                        System.out.println("Set IceBoot Min: ");
                        functions.setMinI(Integer.parseInt(console.readLine()));
                        System.out.println("Set IceBoot Max: ");
                        functions.setMaxI(Integer.parseInt(console.readLine()));
                    }catch(Exception e){System.out.println("Error, Setting back to Defaults");
                        functions.setMaxC(65);
                        functions.setMinC(55);
                        functions.setMaxI(78);
                        functions.setMinI(71);
                    }
                break;
               
            }
        }
    }
    
    /**
     * Tells which menu family fits the directory. It returns true for the newer data format,
     * judged by the length of a single line.
     */
    public static boolean dataType(File directory){
        boolean newData = true;
        String firstLine = null;
        // Only the first numbered .dat file, in the order ProgramFunctionsII sorts them, is
        // inspected, so every .dat file in the directory is expected to share one format.
        try{BufferedReader reader = new BufferedReader(new FileReader(new ProgramFunctionsII(directory).files[0]));
            firstLine = reader.readLine();
            reader.close();
        }catch(Exception e){System.out.println("Error Early On Creating Buffered Reader, Possible Directory Error");}
        // The first line of the first .dat file must reach index 120. An empty or unreadable
        // directory leaves firstLine null, and charAt then throws, so such a directory is also
        // treated as the older format.
        try{firstLine.charAt(120);}catch(Exception e){newData = false;} // a first line shorter than 121 characters means old data
        // For example, a first line of 150 characters gives true; a line of 80 characters, or no
        // line at all, gives false.
        return newData;
    }
    
    /**
     * Entry point: picks the directory, then opens the FAT menu of the family that dataType
     * selects.
     */
    public static void main(String[] args){
        File f = null;
        boolean useChooser = true;
        // "-d <dir>" supplies the directory and skips the dialog. If -d appears more than once,
        // the last one wins; a -d with nothing after it is ignored.
        for(int i=0;i<args.length;i++){if(args[i].equalsIgnoreCase("-d") && i+1<args.length){f = new File(args[i+1]); useChooser = false;}}
        // If no -d with a following value is given, the dialog picks the directory and saves its
        // path for the next run.
        if (useChooser) f = chooser();
        // A first line of at least 121 characters opens madisonII on ProgramFunctionsII; anything
        // else, including an unreadable directory, opens madison on ProgramFunctions.
        if (dataType(f)){
            System.out.println("Congrats! You are Using New Data");
            madisonII(f);
        } else madison(f);
    }
}
