<%@ include file="/common/head.jspf" %>
<%-- TopNStaticAction "input", also opened by itself from the start page: the performance table and
     parameter (the NE's type's tables and a table's parameters: bTSFluxSelect's; Choose shows them again),
     then a form for topNStatic.action: the NEs to compare (getAllBTS's, staticType 1, ele<NE id>_<type>), the
     dates (yyyy-MM-dd), how many and the order (1 descending). --%>
<html>
<head><title>Top NStatic</title></head>
<body>
<h2>Top NStatic</h2>
<%@ include file="/common/errors.jspf" %>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="1000"/></ww:action>
<ww:action name="'bTSFluxSelect'" namespace="'/performance/realdata/bts/btsFlux'" id="tables"><ww:param name="'neKey'" value="#parameters.neKey == null ? 'ele' + #btsList.btss[0][0] : #parameters.neKey[0]"/></ww:action>
<ww:set name="wantTable" value="#parameters.selectTable == null ? '' : #parameters.selectTable[0]"/><ww:set name="wantParam" value="#parameters.selectParam == null ? '' : #parameters.selectParam[0]"/>
<ww:set name="chosenTable" value="#tables.tableList.{? '' + #this.id == #wantTable}.size() > 0 ? #tables.tableList.{? '' + #this.id == #wantTable}[0] : #tables.tableList[0]"/>
<ww:action name="'bTSFluxSelect'" namespace="'/performance/realdata/bts/btsFlux'" id="params"><ww:param name="'neKey'" value="#tables.neKey"/><ww:param name="'selectTable'" value="#chosenTable.id"/></ww:action>
<ww:set name="chosenParam" value="#params.paramList.{? '' + #this.id == #wantParam}.size() > 0 ? #params.paramList.{? '' + #this.id == #wantParam}[0] : #params.paramList[0]"/>
<form action="<%= request.getContextPath() %>/performance/topnstatic/topNStatic_input.jsp" method="get">
<table>
  <tr><td>NE type of</td><td><select name="neKey"><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="'ele' + top[0] == #tables.neKey"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
  <tr><td>Table</td><td><select name="selectTable"><ww:iterator value="#tables.tableList"><option value="<ww:property value="id"/>"<ww:if test="id == #chosenTable.id"> selected="selected"</ww:if>><ww:property value="name"/></option></ww:iterator></select></td></tr>
  <tr><td>Parameter</td><td><select name="selectParam"><ww:iterator value="#params.paramList"><option value="<ww:property value="id"/>"<ww:if test="id == #chosenParam.id"> selected="selected"</ww:if>><ww:property value="name"/></option></ww:iterator></select></td></tr>
</table>
<input type="submit" value="Choose"/>
</form>
<ww:if test="#chosenParam != null">
<form action="<%= request.getContextPath() %>/performance/topnstatic/topNStatic.action" method="post">
<input type="hidden" name="selectTable" value="<ww:property value="#chosenTable.id"/>"/><input type="hidden" name="selectTableName" value="<ww:property value="#chosenTable.name"/>"/>
<input type="hidden" name="selectParam" value="<ww:property value="#chosenParam.id"/>"/><input type="hidden" name="selectParamName" value="<ww:property value="#chosenParam.name"/>"/>
<p><ww:property value="#chosenTable.name"/> / <ww:property value="#chosenParam.name"/></p>
<table>
  <tr><td>NEs</td><td><input type="hidden" name="staticType" value="1"/><select name="btss" multiple="multiple"><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>_<ww:property value="top[14]"/>"<ww:if test="null != null && null.contains('ele' + top[0])"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
  <tr><td>From</td><td><input type="text" name="startTime"/></td></tr>
  <tr><td>To</td><td><input type="text" name="endTime"/></td></tr>
  <tr><td>Top</td><td><input type="text" name="topN" value="10"/></td></tr>
  <tr><td>Order</td><td><select name="orderBy"><option value="1">descending</option><option value="0">ascending</option></select></td></tr>
</table>
<input type="submit" value="Draw"/>
</form>
</ww:if>
</body>
</html>
