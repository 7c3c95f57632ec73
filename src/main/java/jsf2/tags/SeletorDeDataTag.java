/*
 * Defines a JSP tag that creates a UISeletorDeData component, which draws itself because the
 * renderer type is null. The tag's value attribute arrives as an EL expression and is bound to the
 * component in setProperties.
 */
package jsf2.tags;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

import jsf2.ui.UISeletorDeData;

public class SeletorDeDataTag extends UIComponentELTag {

    private ValueExpression value;

    @Override
    public String getComponentType() {
        return UISeletorDeData.COMPONENT_TYPE;
    }

    @Override
    public String getRendererType() {
        // o componente se desenha sozinho
        return null;
    }

    @Override
    protected void setProperties(UIComponent component) {
        super.setProperties(component);
        if (value != null) {
            // The expression is bound unevaluated, so the component reads and writes the bean
            // value through it on each request.
            component.setValueExpression("value", value);
        }
    }

    @Override
    public void release() {
        super.release();
        // Clears the expression so a reused handler does not rebind a previous tag's value.
        value = null;
    }

    public void setValue(ValueExpression value) {
        this.value = value;
    }
}
