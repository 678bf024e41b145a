<%@ include file="/common/head.jspf" %>
<%-- GetThresholdAction "update": what the action holds, and a form for addThreshold.action (flag 1: a change) with its
     NE, table and parameter and a new compare type, severity and value. --%>
<html>
<head><title>Get Threshold</title></head>
<body>
<h2>Get Threshold</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>compareTypeList</td><td><ww:property value="compareTypeList"/></td></tr>
  <tr><td>id</td><td><ww:property value="id"/></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
  <tr><td>paramList</td><td><ww:property value="paramList"/></td></tr>
  <tr><td>perfTableList</td><td><ww:property value="perfTableList"/></td></tr>
  <tr><td>severityList</td><td><ww:property value="severityList"/></td></tr>
  <tr><td>threshold</td><td><ww:property value="threshold"/></td></tr>
  <tr><td>unit</td><td><ww:property value="unit"/></td></tr>
  <tr><td>flag</td><td><ww:property value="flag"/></td></tr>
  <tr><td>parentSubmap</td><td><ww:property value="parentSubmap"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/faultman/threshold/addThreshold.action" method="post">
<input type="hidden" name="flag" value="1"/>
<input type="hidden" name="id" value="<ww:property value="id"/>"/>
<input type="hidden" name="neKey" value="<ww:property value="neKey"/>"/>
<input type="hidden" name="perfTableList" value="<ww:property value="perfTableList"/>"/>
<input type="hidden" name="paramList" value="<ww:property value="paramList"/>"/>
<table>
  <tr><td>Compare type</td><td><select name="compareTypeList"><option value="1"<ww:if test="compareTypeList == 1"> selected="selected"</ww:if>>&gt;</option><option value="2"<ww:if test="compareTypeList == 2"> selected="selected"</ww:if>>&lt;</option></select></td></tr>
  <tr><td>Severity</td><td><select name="severityList"><ww:iterator value="{1, 2, 3}"><option value="<ww:property/>"<ww:if test="top == severityList"> selected="selected"</ww:if>><ww:property value="@com.pelromex.mcwill.ems.util.fault.SeverityInfo@getProperty(top, 'description')"/></option></ww:iterator></select></td></tr>
  <tr><td>Threshold</td><td><input type="text" name="threshold" value="<ww:property value="threshold"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
