package XCodeGen.CustomModel;

import XCodeGen.Utils.JAVA.FormModel;
import XCodeGen.Utils.JAVA.FormParameter;

import java.lang.reflect.Field;

public class FormFactory
{
    /**
     * Each declared field is made accessible, so its value can be read and written on private fields.
     */
    public FormModel model2FormInfo(Class<?> modelClazz)
    {
        FormModel model = new FormModel();
        model.className = modelClazz.getName();
        for (Field field : modelClazz.getDeclaredFields())
        {
            field.setAccessible(true);
            FormParameter parameter = new FormParameter();
            parameter.parameterName = field.getName();
            parameter.selfClass = field.getType();
            parameter.field = field;
            model.paralist.add(parameter);
        }
        return model;
    }
}
