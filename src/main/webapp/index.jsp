<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://jsf2/jm" prefix="jm" %>
<f:view>
<html>
<head><title>Cartoes, data e imagem</title></head>
<body>
<h:form id="form">
    <h:messages id="mensagens" />
    <h:panelGrid columns="2">
        <h:outputLabel for="cartao" value="Cartao (validado pelo bean):" />
        <h:inputText id="cartao" value="#{backingBeanQualquer.numeroDoCartao}"
                     validator="#{backingBeanQualquer.validarCartaoDeCredito}" />

        <h:outputLabel for="objCartao" value="Cartao (convertido, separador -):" />
        <h:inputText id="objCartao" value="#{backingBeanQualquer.objCartaoDeCredito}">
            <jm:cartaoDeCreditoConverter separador="-" />
            <f:validator validatorId="jm.CartaoDeCreditoValidator" />
        </h:inputText>

        <h:outputLabel for="cartaoVisa" value="Cartao VISA:" />
        <h:inputText id="cartaoVisa">
            <jm:cartaoDeCreditoBandeiraValidator bandeira="visa" />
        </h:inputText>

        <h:outputText value="Data:" />
        <h:panelGroup>
            <jm:seletorDeData id="data" value="#{backingBeanQualquer.dataQualquer}" />
            <h:outputText id="dataEscolhida" value="#{backingBeanQualquer.dataQualquer}">
                <f:convertDateTime pattern="dd/MM/yyyy" />
            </h:outputText>
        </h:panelGroup>
    </h:panelGrid>
    <jm:imagemAlternante id="imagem" url="img/imagem.gif" imagemAlt="img/imagemAlt.gif" href="index.jsf" />
    <h:commandButton id="enviar" value="Enviar" action="#{backingBeanQualquer.doAction}" />
</h:form>
</body>
</html>
</f:view>
