<%@ include file="/common/head.jspf" %>
<%-- The start page's "Performance record query": an NE (getAllBTS's), a performance table of its type and a
     parameter of that table (bTSFluxSelect's; Choose shows them again), then a form for recordQuery.action
     with the dates (yyyy-MM-dd). --%>
<html>
<head><title>Record Query</title></head>
<body>
<h2>Record Query</h2>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="1000"/></ww:action>
<ww:action name="'bTSFluxSelect'" namespace="'/performance/realdata/bts/btsFlux'" id="tables"><ww:param name="'neKey'" value="#parameters.neKey == null ? 'ele' + #btsList.btss[0][0] : #parameters.neKey[0]"/></ww:action>
<ww:set name="wantTable" value="#parameters.selectTable == null ? '' : #parameters.selectTable[0]"/><ww:set name="wantParam" value="#parameters.selectParam == null ? '' : #parameters.selectParam[0]"/>
<ww:set name="chosenTable" value="#tables.tableList.{? '' + #this.id == #wantTable}.size() > 0 ? #tables.tableList.{? '' + #this.id == #wantTable}[0] : #tables.tableList[0]"/>
<ww:action name="'bTSFluxSelect'" namespace="'/performance/realdata/bts/btsFlux'" id="params"><ww:param name="'neKey'" value="#tables.neKey"/><ww:param name="'selectTable'" value="#chosenTable.id"/></ww:action>
<ww:set name="chosenParam" value="#params.paramList.{? '' + #this.id == #wantParam}.size() > 0 ? #params.paramList.{? '' + #this.id == #wantParam}[0] : #params.paramList[0]"/>
<ww:set name="chosenNe" value="#btsList.btss.{? 'ele' + #this[0] == #tables.neKey}[0]"/>
<form action="<%= request.getContextPath() %>/performance/recordquery/recordQuery_input.jsp" method="get">
<table>
  <tr><td>NE</td><td><select name="neKey"><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="'ele' + top[0] == #tables.neKey"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
  <tr><td>Table</td><td><select name="selectTable"><ww:iterator value="#tables.tableList"><option value="<ww:property value="id"/>"<ww:if test="id == #chosenTable.id"> selected="selected"</ww:if>><ww:property value="name"/></option></ww:iterator></select></td></tr>
  <tr><td>Parameter</td><td><select name="selectParam"><ww:iterator value="#params.paramList"><option value="<ww:property value="id"/>"<ww:if test="id == #chosenParam.id"> selected="selected"</ww:if>><ww:property value="name"/></option></ww:iterator></select></td></tr>
</table>
<input type="submit" value="Choose"/>
</form>
<ww:if test="#chosenParam != null">
<form action="<%= request.getContextPath() %>/performance/recordquery/recordQuery.action" method="post">
<input type="hidden" name="neKey" value="<ww:property value="#tables.neKey"/>"/><input type="hidden" name="selectEntityName" value="<ww:property value="#chosenNe[3]"/>"/>
<input type="hidden" name="selectTable" value="<ww:property value="#chosenTable.id"/>"/><input type="hidden" name="selectTableName" value="<ww:property value="#chosenTable.name"/>"/>
<input type="hidden" name="selectParam" value="<ww:property value="#chosenParam.id"/>"/><input type="hidden" name="selectParamName" value="<ww:property value="#chosenParam.name"/>"/>
<p><ww:property value="#chosenNe[3]"/> / <ww:property value="#chosenTable.name"/> / <ww:property value="#chosenParam.name"/></p>
<table>
  <tr><td>From</td><td><input type="text" name="startTime"/></td></tr>
  <tr><td>To</td><td><input type="text" name="endTime"/></td></tr>
</table>
<input type="submit" value="Query"/>
</form>
</ww:if>
</body>
</html>
