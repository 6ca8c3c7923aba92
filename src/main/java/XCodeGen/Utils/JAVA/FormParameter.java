package XCodeGen.Utils.JAVA;

import java.lang.reflect.Field;

/**
 * One field of a model class.
 */
public class FormParameter
{
    public String parameterName;
    public Class<?> selfClass;
    public Field field;
}
