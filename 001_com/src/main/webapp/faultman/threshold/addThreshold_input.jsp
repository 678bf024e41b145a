<%@ include file="/common/head.jspf" %>
<%-- The threshold list's "Add Threshold": the NE (getAllBTS's) and one of the performance tables of its
     type (bTSFluxSelect's, Choose shows them again), then a form for addThreshold.action with a parameter
     of that table (bTSFluxSelect's), the compare type (1 greater, 2 less than), severity and value. --%>
<html>
<head><title>Add Threshold</title></head>
<body>
<h2>Add Threshold</h2>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="1000"/></ww:action>
<ww:action name="'bTSFluxSelect'" namespace="'/performance/realdata/bts/btsFlux'" id="tables"><ww:param name="'neKey'" value="#parameters.neKey == null ? 'ele' + #btsList.btss[0][0] : #parameters.neKey[0]"/></ww:action>
<ww:action name="'bTSFluxSelect'" namespace="'/performance/realdata/bts/btsFlux'" id="params"><ww:param name="'neKey'" value="#tables.neKey"/><ww:param name="'selectTable'" value="#parameters.selectTable == null ? #tables.tableList[0].id : #parameters.selectTable[0]"/></ww:action>
<form action="<%= request.getContextPath() %>/faultman/threshold/addThreshold_input.jsp" method="get">
<table>
  <tr><td>NE</td><td><select name="neKey"><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="'ele' + top[0] == #tables.neKey"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
  <tr><td>Table</td><td><select name="selectTable"><ww:iterator value="#tables.tableList"><option value="<ww:property value="id"/>"<ww:if test="id == #params.selectTable"> selected="selected"</ww:if>><ww:property value="name"/></option></ww:iterator></select></td></tr>
</table>
<input type="submit" value="Choose"/>
</form>
<form action="<%= request.getContextPath() %>/faultman/threshold/addThreshold.action" method="post">
<ww:iterator value="#btsList.btss"><ww:if test="'ele' + top[0] == #tables.neKey"><input type="hidden" name="neKey" value="ele<ww:property value="top[0]"/>_<ww:property value="top[14]"/>"/></ww:if></ww:iterator>
<input type="hidden" name="perfTableList" value="<ww:property value="#params.selectTable"/>"/>
<table>
  <tr><td>Parameter</td><td><select name="paramList"><ww:iterator value="#params.paramList"><option value="<ww:property value="id"/>"><ww:property value="name"/> (<ww:property value="unit"/>)</option></ww:iterator></select></td></tr>
  <tr><td>Compare type</td><td><select name="compareTypeList"><option value="1"<ww:if test="0 == 1"> selected="selected"</ww:if>>&gt;</option><option value="2"<ww:if test="0 == 2"> selected="selected"</ww:if>>&lt;</option></select></td></tr>
  <tr><td>Severity</td><td><select name="severityList"><ww:iterator value="{1, 2, 3}"><option value="<ww:property/>"<ww:if test="top == 0"> selected="selected"</ww:if>><ww:property value="@com.pelromex.mcwill.ems.util.fault.SeverityInfo@getProperty(top, 'description')"/></option></ww:iterator></select></td></tr>
  <tr><td>Threshold</td><td><input type="text" name="threshold" value="<ww:property value="threshold"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
