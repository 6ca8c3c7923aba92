/*
 * Adapts a list of model objects to Swing's TableModel, reading and writing cells by reflection on
 * fields described by a FormModel built from the model class. Columns are registered with
 * addColumn as attribute-name and header-text pairs kept in insertion order, so column index N is
 * the Nth key added. Each cell method walks that map to find the key for a column index, then
 * finds the matching FormParameter for its class or field. Which cells may be edited depends on a
 * mode set through the setAll and setAllow methods.
 */
package Aldaren.XClient.Component.TableEX;

import Aldaren.Common.StringUtil;

import XCodeGen.CustomModel.FormFactory;
import XCodeGen.Utils.JAVA.FormModel;
import XCodeGen.Utils.JAVA.FormParameter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class XTableListMode<T> implements TableModel
{
    /**
     * Rows of the table, one model per row, held by reference, so later changes the caller makes
     * to the same list show in the table.
     */
    private List<T> _datasource;
    /**
     * Maps attribute name to header text; LinkedHashMap keeps insertion order, which defines the
     * column indexes.
     */
    private LinkedHashMap<String,String> _columnNames =new LinkedHashMap<>();
    /**
     * Field metadata for the model class, built once in the constructor; its paralist drives
     * attribute checks, column classes and reflective access.
     */
    private FormModel _modelInfo;
    public void addModelItem(T model)
    {
        _datasource.add(model);
    }
    public List<T> getDataSource()
    {
        return  _datasource;
    }
    /**
     * Replaces the row only when rowIndex is below the list size, otherwise returns false and
     * changes nothing.
     */
    public boolean setModelItem(int rowIndex,T model)
    {
        if (_datasource.size()> rowIndex)
        {
            _datasource.set(rowIndex,model);
            return true;
        }
        return false;
    }
    /**
     * Returns false for rowIndex at or past the size; on success later rows shift up by one.
     */
    public boolean removeModelItem(int rowIndex)
    {
        if (_datasource.size()> rowIndex)
        {
            _datasource.remove(rowIndex);
            return true;
        }
        return false;
    }
    /**
     * Edit modes read by isCellEditable: every cell, no cell, or only cells matched by the
     * editable column names and/or row numbers.
     */
    private enum AllowAllEdit
    {
        allowAll,
        allowNone,
        Custom
    }

    private AllowAllEdit _allowEdit =AllowAllEdit.allowAll;
    private String[] _editable_columnNames;
    private int[] _editable_rowNumbers;
    /**
     * Only changes the mode; the custom column and row lists stay set and apply again once a
     * setAllow method is called.
     */
    public void setAllEditable() //根据需要设置
    {
        _allowEdit =AllowAllEdit.allowAll;
    }
    public void setAllUnEditable()//根据需要设置
    {
        _allowEdit =AllowAllEdit.allowNone;
    }
    /**
     * Names are compared with attribute keys, not header text; a row list set earlier is kept, so
     * both must then match.
     */
    public void setAllowEditColumns(String[] columnNames)//根据需要设置
    {
        _allowEdit =AllowAllEdit.Custom;
        _editable_columnNames=columnNames;
    }
    /**
     * Numbers are compared with the zero-based rowIndex; a column list set earlier is kept, so
     * both must then match.
     */
    public void setAllowEditRows(int[] rowNumbers)//根据需要设置
    {
        _allowEdit =AllowAllEdit.Custom;
        _editable_rowNumbers=rowNumbers;
    }
    private Class _clazz;
    /**
     * The metadata must exist before addColumn or any cell lookup, since they all read _modelInfo.
     */
    public XTableListMode(List<T> datasource,Class modelClazz)
    {
        this._datasource=datasource;
        _clazz=modelClazz ;
        FormFactory factory = new FormFactory();
        _modelInfo= factory.model2FormInfo(modelClazz);
    }
    //检查指定特性是否在model类里面
    public boolean modelHasAttribute(String attributeName)
    {
        boolean has =false;
        for (FormParameter jpara:_modelInfo.paralist)
        {
           if ( jpara.parameterName.equals(attributeName))
           {
               has =true;
               break;
           }
        }
        return has;
    }
    //根据指定的下标，返回model信息
    public T getItem(int rowIndex)
    {
        return _datasource.get(rowIndex);
    }
    //动态设置数据源
    public void setDataSource(List<T> dataSource)
    {
        this._datasource=dataSource;
    }

    //定义列头并检测attributeName是否是model的属性名
    public boolean addColumn(String attributeName , String nameZH)
    {
        if (!modelHasAttribute(attributeName))
        {
            _columnNames.put(attributeName, nameZH);
          System.out.println("模型【" +_modelInfo.className+"】里面并不包含【" + attributeName + "】这个参数！");
          return false;
        }
        _columnNames.put(attributeName, nameZH);
        return true;
    }

    //=============================本类实现TableModel接口的方法================================
    @Override
    public int getRowCount()
    {

        return _datasource.size();
    }

    @Override
    public int getColumnCount()
    {
        return _columnNames.size();
    }

    @Override
    public String getColumnName(int columnIndex)
    {
        // Counts entries in insertion order up to columnIndex; after adding "name" then "age",
        // index 1 returns the age header, and an index matching no entry gets the placeholder
        // text.
        int cindex=0;
        for (Map.Entry<String, String> entry:_columnNames.entrySet())
        {
            if (cindex==columnIndex)
            {
                return entry.getValue();
            }
            cindex++;
        }
        return "==序号超出范围==";//如果不能找到，则返回这个
    }
    @Override
    public Class<?> getColumnClass(int columnIndex)
    {
        int cindex=0;
        String keyName="";
        // Only one entry can equal columnIndex, so not breaking out of the loop still yields that
        // entry's key; with no match keyName keeps its initial value.
        for(Map.Entry<String,String> entry:_columnNames.entrySet())
        {
            if (cindex==columnIndex)
            {
                keyName=  entry.getKey();

            }
            cindex++;
        }
        if (StringUtil.isNullOrEmpty( keyName))
        {
            return String.class;
        }
        else
        {
            // JTable uses the returned class to choose a renderer and editor; a key with no
            // matching parameter falls back to String.
            for (FormParameter jpara:_modelInfo.paralist)
            {
                if ( jpara.parameterName.equals( keyName))
                {
                    return jpara.selfClass;
                }
            }
            return String.class;
        }
    }
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        int cindex=0;
        String keyName="";
        for(Map.Entry<String,String> entry: _columnNames.entrySet())
        {
            if (cindex==columnIndex)
            {
                keyName=  entry.getKey();

            }
            cindex++;
        }

        // The key is resolved first, though only Custom mode uses it.
        if(_allowEdit == AllowAllEdit.allowAll)
            return true;
        else if (_allowEdit==AllowAllEdit.allowNone)
        {
            return false;
        }
        else
        {
            if (StringUtil.isNullOrEmpty(keyName))
            {
                return false;
            }
            else
            {

                // With both lists set, a listed column must meet a listed row; columns {"name"}
                // and rows {0, 2} make name editable in rows 0 and 2 only.
                if (_editable_rowNumbers != null && _editable_columnNames != null)
                {
                    if (_hasColumnInColumnNames(keyName) && _hasRowInRowNumbers(rowIndex))
                    {
                        return true;
                    }
                    else
                    {
                        return false;
                    }

                }

                else if (_editable_columnNames != null) // 只有定义列名
                {
                    if (_hasColumnInColumnNames(keyName))
                    {
                        return true;

                    }
                    else
                    {
                        return false;
                    }
                }
                else if (_editable_rowNumbers != null) // 只有定义行号
                {
                    if (_hasRowInRowNumbers(rowIndex) )
                    {
                        return true;

                    }
                    else
                    {
                        return false;
                    }
                }
                else
                {
                    return  false;
                }
            }

        }
    }


    /**
     * Call only when _editable_rowNumbers is non-null.
     */
    private boolean _hasRowInRowNumbers(int value)
    {
        for (int rowNumber:_editable_rowNumbers)
        {
            if (rowNumber==value)
            {
                return true;
                }
        }
        return  false;
    }

    /**
     * Call only when _editable_columnNames is non-null; matching is exact and case-sensitive.
     */
    private boolean _hasColumnInColumnNames(String strValue)
    {
        for (String columnName:_editable_columnNames)
        {
            if (columnName.equals(strValue))
                return true;
        }
        return  false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        // Starts as a fresh FormParameter and is replaced only when a parameter name matches the
        // column key.
        FormParameter javaParameter=new FormParameter();
        int cindex=0;
        String keyName="";
        for(Map.Entry<String,String> entry: _columnNames.entrySet())
        {
            if (cindex==columnIndex)
            {
                keyName=  entry.getKey();

            }
            cindex++;
        }

        if (StringUtil.isNullOrEmpty(keyName))
        {
            return "";
        }
        else
        {
            for (FormParameter jpara:_modelInfo.paralist)
            {
                if ( jpara.parameterName.equals( keyName))
                {
                    javaParameter=jpara;
                   break;
                }
            }
        }
        if (javaParameter.field==null)
        {
            return "";
        }
        // Rows at or past the list size read as empty text instead of throwing.
        if (rowIndex>=_datasource.size())
        {
            return "";
        }
        Object model=_datasource.get(rowIndex);
        try
        {
            // Reflective read; any exception, such as IllegalAccessException, is logged and the
            // cell shows empty text.
            return javaParameter.field.get(model);
        }
        catch (Exception e)
        {
            System.out.println("错误来源："+this.getClass().getName()+"，错误方法：getValueAt，错误原因：采用反射获取某个对象的值时候出现错误。");
            e.printStackTrace();
        }
        return "";
    } //返回指定位置的值
    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
        // Same key and parameter lookup as getValueAt, but failures are logged and the write
        // skipped.
        FormParameter javaParameter=new FormParameter();
        int cindex=0;
        String keyName="";
        for(Map.Entry<String,String> entry: _columnNames.entrySet())
        {
            if (cindex==columnIndex)
            {
                keyName=  entry.getKey();

            }
            cindex++;
        }
        if (StringUtil.isNullOrEmpty(keyName))
        {
          return ;
        }
        else
        {
            for (FormParameter jpara:_modelInfo.paralist)
            {
                if ( jpara.parameterName.equals( keyName))
                {
                    javaParameter=jpara;
                    break;
                }
            }
        }
        if (javaParameter.field==null)
        {
            System.out.println("XTableListMode的setValueAt方法错误，【"+columnIndex+"】列对应的参数不包含field参数。");
            return ;
        }
        if (rowIndex>=_datasource.size())
        {
            System.out.println("XTableListMode的setValueAt方法错误，【"+rowIndex+"】行号超出数据源数目。");
            return ;
        }
        Object model=_datasource.get(rowIndex);
        try
        {
            // Writes aValue straight into the field; a value of the wrong type makes Field.set
            // throw IllegalArgumentException, which is logged, leaving the field as it was.
            javaParameter.field.set(model,aValue);
        }
        catch (Exception e)
        {
            System.out.println("错误来源："+this.getClass().getName()+"，错误方法：setValueAt，错误原因：采用反射赋值某个对象的值时候出现错误。");
            e.printStackTrace();
        }

    }
    /**
     * Listeners are not kept, so a JTable using this model is not told of changes made through the
     * item methods or setDataSource.
     */
    @Override
    public void addTableModelListener(TableModelListener l)
    {

    }
    @Override
    public void removeTableModelListener(TableModelListener l)
    {

    }
}
