<%@ include file="/common/head.jspf" %>
<%-- BTSFluxSelectAction "success" (the start page opens it with no NE): the NE (getAllBTS's) and one of
     the performance tables of its type (tableList; Choose shows them again), then a form for
     bTSFluxPerformance.action with parameters of that table (paramList) and the interval in seconds; a link
     to the NE's flux views (getBtsPerf.action). --%>
<html>
<head><title>BTSFlux Select</title></head>
<body>
<h2>BTSFlux Select</h2>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="1000"/></ww:action>
<form action="<%= request.getContextPath() %>/performance/realdata/bts/btsFlux/bTSFluxSelect.action" method="get">
<table>
  <tr><td>NE</td><td><select name="neKey"><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="'ele' + top[0] == neKey"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
<ww:if test="tableList != null">  <tr><td>Table</td><td><select name="selectTable"><ww:iterator value="tableList"><option value="<ww:property value="id"/>"<ww:if test="id == selectTable"> selected="selected"</ww:if>><ww:property value="name"/></option></ww:iterator></select></td></tr>
</ww:if></table>
<input type="submit" value="Choose"/>
</form>
<ww:if test="paramList != null && paramList.size() > 0">
<form action="<%= request.getContextPath() %>/performance/realdata/bts/btsFlux/bTSFluxPerformance.action" method="post">
<input type="hidden" name="neKey" value="<ww:property value="neKey"/>"/><input type="hidden" name="selectTable" value="<ww:property value="selectTable"/>"/>
<table>
  <tr><td>Parameters</td><td><ww:iterator value="paramList"><input type="checkbox" name="selectParam" value="<ww:property value="id"/>"/><ww:property value="name"/> </ww:iterator></td></tr>
  <tr><td>Interval (s)</td><td><input type="text" name="interval" value="<ww:property value="interval > 0 ? interval : 5"/>"/></td></tr>
</table>
<input type="submit" value="Start"/>
</form>
</ww:if>
<ww:if test="tableList != null"><p><a href="<%= request.getContextPath() %>/performance/realdata/bts/btsFlux/getBtsPerf.action?elementID=<ww:property value="neKey.substring(3)"/>">Flux views</a></p></ww:if>
</body>
</html>
