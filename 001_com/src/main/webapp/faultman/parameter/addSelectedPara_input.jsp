<%@ include file="/common/head.jspf" %>
<%-- The monitored parameter list's "Add Selected Para": an NE (getAllBTS's) and one of the performance
     tables of its type (bTSFluxSelect's, Choose shows them again), then a form for addSelectedPara.action
     with a parameter of that table (bTSFluxSelect's) to monitor. --%>
<html>
<head><title>Add Selected Para</title></head>
<body>
<h2>Add Selected Para</h2>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="1000"/></ww:action>
<ww:action name="'bTSFluxSelect'" namespace="'/performance/realdata/bts/btsFlux'" id="tables"><ww:param name="'neKey'" value="#parameters.neKey == null ? 'ele' + #btsList.btss[0][0] : #parameters.neKey[0]"/></ww:action>
<ww:action name="'bTSFluxSelect'" namespace="'/performance/realdata/bts/btsFlux'" id="params"><ww:param name="'neKey'" value="#tables.neKey"/><ww:param name="'selectTable'" value="#parameters.selectTable == null ? #tables.tableList[0].id : #parameters.selectTable[0]"/></ww:action>
<form action="<%= request.getContextPath() %>/faultman/parameter/addSelectedPara_input.jsp" method="get">
<table>
  <tr><td>NE</td><td><select name="neKey"><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="'ele' + top[0] == #tables.neKey"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
  <tr><td>Table</td><td><select name="selectTable"><ww:iterator value="#tables.tableList"><option value="<ww:property value="id"/>"<ww:if test="id == #params.selectTable"> selected="selected"</ww:if>><ww:property value="name"/></option></ww:iterator></select></td></tr>
</table>
<input type="submit" value="Choose"/>
</form>
<form action="<%= request.getContextPath() %>/faultman/parameter/addSelectedPara.action" method="post">
<table>
  <tr><td>Parameter</td><td><select name="para"><ww:iterator value="#params.paramList"><option value="<ww:property value="id"/>"><ww:property value="name"/></option></ww:iterator></select></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
