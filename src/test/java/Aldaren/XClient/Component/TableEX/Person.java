/*
 * Test fixture with a name, an age and an active flag. Only name has a getter, which the edit test
 * uses to check writes.
 */
package Aldaren.XClient.Component.TableEX;

public class Person
{
    private String name;
    private Integer age;
    private Boolean active;

    public Person(String name, Integer age, Boolean active)
    {
        this.name = name;
        this.age = age;
        this.active = active;
    }

    public String getName()
    {
        return name;
    }
}
