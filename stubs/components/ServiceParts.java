// Stand-in for the parts of an R8-renamed Dagger component.
package components;

public class ServiceParts {
    public Object firstInput;
    public Object secondInput;
    public Object thirdInput;
    public Object fourthInput;
    public Object registry;
    public Object scheduler;
    public Object guard;
}
