<%@ include file="/common/head.jspf" %>
<%-- UtSelectCPEAction "success" (the start page opens it with no UT): the UT (a CPE of getAllCPE's, cpeid, or
     an EID, cpeEid, and its BTS: getAllBTS's) and one of the UT performance tables (tableList; Choose shows
     them again), then a form for utPerformance.action with parameters of that table (bTSFluxSelect's) and the
     interval in seconds. --%>
<html>
<head><title>Ut Select CPE</title></head>
<body>
<h2>Ut Select CPE</h2>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="1000"/></ww:action>
<ww:action name="'getAllCPE'" namespace="'/system/cpe'" id="cpeList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="1000"/></ww:action>
<ww:set name="wantTable" value="#parameters.selectTable == null ? '' : #parameters.selectTable[0]"/>
<ww:set name="chosenTable" value="tableList.{? '' + #this.id == #wantTable}.size() > 0 ? tableList.{? '' + #this.id == #wantTable}[0] : tableList[0]"/>
<ww:action name="'bTSFluxSelect'" namespace="'/performance/realdata/bts/btsFlux'" id="params"><ww:param name="'neKey'" value="'ele' + #btsList.btss[0][0]"/><ww:param name="'selectTable'" value="#chosenTable.id"/></ww:action>
<form action="<%= request.getContextPath() %>/performance/utrealdata/utSelectCPE.action" method="get">
<table>
  <tr><td>CPE</td><td><select name="cpeid"><option value="">by EID</option><ww:iterator value="#cpeList.cpes"><option value="<ww:property value="top[0]"/>"<ww:if test="top[0] == cpeid"> selected="selected"</ww:if>><ww:property value="top[1]"/></option></ww:iterator></select></td></tr>
  <tr><td>or EID</td><td><input type="text" name="cpeEid" value="<ww:property value="cpeEid"/>"/> at <select name="confcpe.btsId"><ww:iterator value="#btsList.btss"><option value="<ww:property value="top[12]"/>"<ww:if test="confcpe != null && top[12] == confcpe.btsId"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
  <tr><td>Table</td><td><select name="selectTable"><ww:iterator value="tableList"><option value="<ww:property value="id"/>"<ww:if test="id == #chosenTable.id"> selected="selected"</ww:if>><ww:property value="name"/></option></ww:iterator></select></td></tr>
</table>
<input type="submit" value="Choose"/>
</form>
<ww:if test="longCpeEid != null">
<form action="<%= request.getContextPath() %>/performance/utrealdata/utPerformance.action" method="post">
<input type="hidden" name="cpeid" value="<ww:property value="cpeid"/>"/><input type="hidden" name="cpeEid" value="<ww:property value="cpeEid"/>"/><input type="hidden" name="confcpe.btsId" value="<ww:property value="confcpe.btsId"/>"/>
<input type="hidden" name="selectTable" value="<ww:property value="#chosenTable.id"/>"/>
<p>UT <ww:property value="longCpeEid"/>, <ww:property value="#chosenTable.name"/></p>
<table>
  <tr><td>Parameters</td><td><ww:iterator value="#params.paramList"><input type="checkbox" name="selectParam" value="<ww:property value="id"/>"/><ww:property value="name"/> </ww:iterator></td></tr>
  <tr><td>Interval (s)</td><td><input type="text" name="interval" value="5"/></td></tr>
</table>
<input type="submit" value="Start"/>
</form>
</ww:if>
</body>
</html>
