package XCodeGen.Utils.JAVA;

import java.util.ArrayList;
import java.util.List;

/**
 * A model class and its fields, as FormFactory reads them.
 */
public class FormModel
{
    public String className;
    public List<FormParameter> paralist = new ArrayList<>();
}
